/*
 * Feeds SnsObject posts into a RecyclerView, one cell per post, each showing its picture
 * center-cropped through Glide. setSnsList replaces the whole list and rebinds every cell, and a
 * null list counts as zero items.
 */
package com.obsalio.cutememo.sns;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.obsalio.cutememo.R;
import com.obsalio.cutememo.util.GlideApp;

import java.util.List;

public class SnsRecyclerAdapter extends RecyclerView.Adapter<SnsRecyclerAdapter.ViewHolder> {

    public Context context;
    /**
     * Null until the first setSnsList; getItemCount treats null as empty.
     */
    List<SnsObject> snsList = null;

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView imageView;

        public ViewHolder(View v) {
            super(v);
            v.setOnClickListener(this);
            imageView = (ImageView) v.findViewById(R.id.imageView_cellSns);
        }

        @Override
        public void onClick(View v) {

        }
    }

    public SnsRecyclerAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_sns, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder vh, int position) {

        RequestOptions options = new RequestOptions();
        options.centerCrop();

        String imgPath = snsList.get(position).getImageUrl();
        // Clearing first stops a recycled cell from showing the previous post's picture or
        // receiving a late load meant for it.
        GlideApp.with(context).clear(vh.imageView);

        // An empty address leaves the cell blank after the clear above.
        if(!TextUtils.isEmpty(imgPath)) {

            if(imgPath.contains("gs://")) {
                try {
                    StorageReference pathReference =
                            FirebaseStorage.getInstance().getReferenceFromUrl(imgPath);
                    GlideApp.with(context)
                            .load(pathReference)
                            .apply(options)
                            .into(vh.imageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                GlideApp.with(context)
                        .load(imgPath)
                        .apply(options)
                        .into(vh.imageView);
            }
        }

    }

    @Override
    public int getItemCount() {
        int size = 0;
        if (snsList != null) {
            size = snsList.size();
        }
        return size;
    }

    public List<SnsObject> getSnsList() {
        return snsList;
    }

    public void setSnsList(List<SnsObject> itemList) {
        this.snsList = itemList;
        // There is no per-item diff, so every visible cell is rebound.
        notifyDataSetChanged();
    }
}
