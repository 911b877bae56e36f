/*
 * Shows one RecyclerView row per d-day in the list given to setDdayRooms, using one of three cell
 * layouts chosen by the type of the d-day's background icon. getItemViewType asks BgIconManager
 * for that type. onCreateViewHolder inflates the matching binding and puts its views into one
 * shared ViewHolder. onBindViewHolder fills those views from a DdayPref loaded for the row. Only
 * the bottom-right cell has a separate corner icon view; the other two cells use the icon image as
 * the cell background. A tap starts DdayDetail through the owning fragment, so the result returns
 * to that fragment with request code 100.
 */
package com.obsalio.cutememo.dday;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalio.cutememo.R;
import com.obsalio.cutememo.common.PasscodeBaseActivity;
import com.obsalio.cutememo.databinding.CellDdayBottomRightBinding;
import com.obsalio.cutememo.databinding.CellDdayFullBinding;
import com.obsalio.cutememo.databinding.CellDdaySimpleBinding;
import com.obsalio.cutememo.dday.detail.DdayPref;
import com.obsalio.cutememo.model.bgicon.manager.BgIconManager;
import com.obsalio.cutememo.model.dday.DdayRoom;
import com.obsalio.cutememo.util.ImageUtil;
import com.obsalio.cutememo.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The d-days of one page of the D-day tab, each in the cell of its background's type with its
 * title and its day count; a tap opens the d-day in DdayDetail.
 */
public class DdayListAdapter extends RecyclerView.Adapter<DdayListAdapter.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to differ from each other.
     */
    private static final int TYPE_FULL = 0;
    private static final int TYPE_SIMPLE = 1;
    private static final int TYPE_BOTTOM_RIGHT = 2;

    /**
     * The detail screen is started through this fragment, so its result arrives in the fragment's
     * onActivityResult.
     */
    private final Fragment fragment;
    /**
     * Starts empty, so getItemCount is 0 before the first setDdayRooms.
     */
    private List<DdayRoom> ddayRooms = new ArrayList<>();

    public DdayListAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setDdayRooms(List<DdayRoom> ddayRooms) {
        // Keeps the caller's list itself rather than a copy, so later changes to that list show
        // only after another notify.
        this.ddayRooms = ddayRooms;
        // Redraws every row, since no comparison with the old list is made.
        notifyDataSetChanged();
    }

    /** "full" and "bottom_right" backgrounds have their own cells; any other is simple. */
    @Override
    public int getItemViewType(int position) {
        // The row's background icon name is looked up for its type string. A null or unknown type
        // falls through to the simple cell, because equals is called on the literals.
        String type = BgIconManager.Companion.getInstance().getTypeByResId(
                BgIconManager.Companion.getBgIconNameWithDrawable(ddayRooms.get(position)));
        if ("full".equals(type)) return TYPE_FULL;
        if ("bottom_right".equals(type)) return TYPE_BOTTOM_RIGHT;
        return TYPE_SIMPLE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_FULL: {
                // Inflated without attaching, because RecyclerView adds the row to the list
                // itself.
                CellDdayFullBinding b = CellDdayFullBinding.inflate(inflater, parent, false);
                // The full and simple cells pass null for the corner icon. onBindViewHolder checks
                // that null to decide where the icon image goes.
                return new ViewHolder(b.getRoot(), b.bgCellDdayFull, null, b.titleCellDdayFull, b.dateCellDdayFull);
            }
            case TYPE_BOTTOM_RIGHT: {
                CellDdayBottomRightBinding b = CellDdayBottomRightBinding.inflate(inflater, parent, false);
                return new ViewHolder(b.getRoot(), b.bgCellDdayBottomRight, b.bottomRightDdayCell,
                        b.titleCellDdayBottomRight, b.dateCellDdayBottomRight);
            }
            default: {
                CellDdaySimpleBinding b = CellDdaySimpleBinding.inflate(inflater, parent, false);
                return new ViewHolder(b.getRoot(), b.bgCellDdaySimple, null, b.titleCellDdaySimple, b.dateCellDdaySimple);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        DdayRoom item = ddayRooms.get(position);
        // DdayPref reads the row as the editor does: the stored colour, else the icon's own.
        DdayPref pref = new DdayPref(context);
        pref.loadPref(item);
        // One drawable is loaded from the resource name that DdayPref settled on. It becomes
        // either the corner icon or the whole cell background.
        Drawable drawable = ImageUtil.getLocalImageFromFileName(pref.getResId());
        if (holder.bottomRight != null) {
            // The icon sits in the corner over a cell of the icon's main colour.
            holder.bottomRight.setImageDrawable(drawable);
            // Color.parseColor throws IllegalArgumentException if the icon's stored colour string
            // cannot be parsed.
            holder.bg.setBackgroundColor(
                    Color.parseColor(BgIconManager.Companion.getInstance().getBgColorByResId(pref.getResId())));
        } else {
            // In the full and simple cells the icon image fills the cell background instead.
            holder.bg.setBackground(drawable);
        }
        holder.title.setText(pref.getDdayTitle());
        holder.title.setTextColor(pref.getTextColor());
        // The date line is the dday_cell_date string filled with the count text (which depends on
        // the d-day's type) and the formatted date.
        holder.date.setText(context.getString(R.string.dday_cell_date,
                DdayCount.text(context, pref.getYear(), pref.getMonth(), pref.getDay(), pref.getType()),
                DdayCount.dateText(pref.getYear(), pref.getMonth(), pref.getDay())));
        holder.date.setTextColor(pref.getTextColor());

        // Read at bind time. The listener is replaced on every rebind, so it always carries the id
        // of the d-day the holder currently shows.
        int rowId = item.getId();
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(fragment.getContext(), DdayDetail.class);
            intent.putExtra(PasscodeBaseActivity.EXTRA_MOVE_PASSCODE, PasscodeBaseActivity.MOVE_PASSCODE);
            // DdayDetail receives the row id under DDAY_MESSAGE_ROWID, next to the passcode flag
            // extra.
            intent.putExtra(PreferenceUtil.DDAY_MESSAGE_ROWID, rowId);
            // Request code 100 identifies this launch in the fragment's onActivityResult.
            fragment.startActivityForResult(intent, 100);
        });
    }

    @Override
    public int getItemCount() {
        return ddayRooms.size();
    }

    /**
     * One holder class serves all three layouts; bottomRight is null except in the bottom-right
     * cell.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView bg;
        final ImageView bottomRight;
        final TextView title;
        final TextView date;

        ViewHolder(View itemView, ImageView bg, ImageView bottomRight, TextView title, TextView date) {
            super(itemView);
            this.bg = bg;
            this.bottomRight = bottomRight;
            this.title = title;
            this.date = date;
        }
    }
}
