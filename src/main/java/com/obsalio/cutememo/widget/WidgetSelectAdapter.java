/*
 * Shows parallel lists of texts and look ids as plain one-line rows, and holds the single selected
 * position that the configure screen reads when OK is pressed.
 */
package com.obsalio.cutememo.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalio.cutememo.util.ResourceUtil;

import java.util.List;

/**
 * The rows of a widget's configure screen: each a text on its look (a ResourceUtil id). A tap
 * selects the row; the others are dimmed.
 */
class WidgetSelectAdapter extends RecyclerView.Adapter<WidgetSelectAdapter.ViewHolder> {
    private final List<String> texts;
    /**
     * Indexed in step with texts; getItemCount counts only texts, so this list must be at least as
     * long.
     */
    private final List<Integer> looks;
    /** Position of the selected row, -1 while none is. */
    int selected;

    WidgetSelectAdapter(List<String> texts, List<Integer> looks, int selected) {
        this.texts = texts;
        this.looks = looks;
        this.selected = selected;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // simple_list_item_1 is a bare TextView, which is why onBindViewHolder can cast itemView.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        TextView textView = (TextView) holder.itemView;
        textView.setText(texts.get(position));
        ResourceUtil.setTextView(looks.get(position), textView);
        textView.setAlpha(selected == -1 || selected == position ? 1f : 0.4f);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind time.
                // NO_POSITION is -1, which reads as none selected. notifyDataSetChanged rebinds
                // every row so that all the alphas update.
                selected = holder.getAdapterPosition();
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return texts.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
