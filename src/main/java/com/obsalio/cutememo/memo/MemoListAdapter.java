/*
 * Binds the memo rows of one pager page to RecyclerView cells. The page owner passes a fresh list
 * to setMemoRooms, which redraws everything. getItemViewType picks one of three cell layouts from
 * the type BgIconManager reports for the memo's background, and onCreateViewHolder maps each
 * layout's views into a shared ViewHolder. onBindViewHolder then fills in the text, date, colours,
 * size and gravity. The Fragment is kept for its context and so that MemoDetail is started from
 * it.
 */
package com.obsalio.cutememo.memo;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalio.cutememo.common.PasscodeBaseActivity;
import com.obsalio.cutememo.databinding.CellMemoBottomRightBinding;
import com.obsalio.cutememo.databinding.CellMemoFullBinding;
import com.obsalio.cutememo.databinding.CellMemoSimpleBinding;
import com.obsalio.cutememo.memo.detail.MemoDetail;
import com.obsalio.cutememo.memo.detail.MemoPref;
import com.obsalio.cutememo.model.bgicon.manager.BgIconManager;
import com.obsalio.cutememo.model.memo.MemoRoom;
import com.obsalio.cutememo.util.DateUtil;
import com.obsalio.cutememo.util.ImageUtil;
import com.obsalio.cutememo.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The memos of one page of the memo tab, each in the cell of its background's type; a tap opens
 * the memo in MemoDetail.
 */
public class MemoListAdapter extends RecyclerView.Adapter<MemoListAdapter.ViewHolder> {
    /**
     * View type codes; only TYPE_BOTTOM_RIGHT cells have a corner image view.
     */
    private static final int TYPE_FULL = 0;
    private static final int TYPE_SIMPLE = 1;
    private static final int TYPE_BOTTOM_RIGHT = 2;

    private final Fragment fragment;
    /**
     * Empty at first, so getItemCount is 0 before the first setMemoRooms. After that, the adapter
     * holds the list reference it was given.
     */
    private List<MemoRoom> memoRooms = new ArrayList<>();

    public MemoListAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setMemoRooms(List<MemoRoom> memoRooms) {
        this.memoRooms = memoRooms;
        // Redraws every cell; no per-item changes are computed.
        notifyDataSetChanged();
    }

    /** "full" and "bottom_right" backgrounds have their own cells; any other is simple. */
    @Override
    public int getItemViewType(int position) {
        // The type comes from the memo's stored resId. The view type must match the holder,
        // because a bottom_right cell needs the corner image that only its layout has.
        String type = BgIconManager.Companion.getInstance().getTypeByResId(memoRooms.get(position).getResId());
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
                CellMemoFullBinding b = CellMemoFullBinding.inflate(inflater, parent, false);
                // A null bottomRight is how onBindViewHolder tells whole-background cells from
                // corner cells.
                return new ViewHolder(b.getRoot(), b.bgMemoCell, null, b.textMemoCell, b.dateMemoCell);
            }
            case TYPE_BOTTOM_RIGHT: {
                CellMemoBottomRightBinding b = CellMemoBottomRightBinding.inflate(inflater, parent, false);
                return new ViewHolder(b.getRoot(), b.bgMemoCell, b.bottomRightMemoCell, b.textMemoCell, b.dateMemoCell);
            }
            default: {
                CellMemoSimpleBinding b = CellMemoSimpleBinding.inflate(inflater, parent, false);
                return new ViewHolder(b.getRoot(), b.bgMemoCell, null, b.textMemoCell, b.dateMemoCell);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MemoRoom item = memoRooms.get(position);
        // The name from getBgIconNameWithDrawable, not the raw getResId, is what keys the
        // drawable, the tint and the fallback text colour below.
        String resId = BgIconManager.Companion.getBgIconNameWithDrawable(item);
        Drawable drawable = ImageUtil.getLocalImageFromFileName(resId);
        if (holder.bottomRight != null) {
            // The icon sits in the corner over the cell tinted with the icon's main colour.
            holder.bottomRight.setImageDrawable(drawable);
            // Color.parseColor throws on a string it cannot read, so each bottom_right icon needs
            // a readable background colour.
            holder.bg.setBackgroundTintList(ColorStateList.valueOf(
                    Color.parseColor(BgIconManager.Companion.getInstance().getBgColorByResId(resId))));
        } else {
            // Simple and full cells show the drawable as the whole cell background.
            holder.bg.setBackground(drawable);
        }
        // A memo with a null text colour takes the icon's colour instead; the date uses the same
        // colour as the text.
        int textColor = item.getTextColor() != null
                ? item.getTextColor() : BgIconManager.Companion.getInstance().getColorByResId(resId);
        holder.text.setText(item.getMemoStr());
        holder.text.setTextColor(textColor);
        holder.date.setText(DateUtil.getDateStr(item.getModifyTime()));
        holder.date.setTextColor(textColor);

        // The memo's own size and gravity win over those of all memos.
        int rowId = item.getId();
        // Both values are read from the preferences on each bind, keyed by the memo's row id, so a
        // change saved in MemoDetail shows once the page reloads.
        float textSize = PreferenceUtil.isFontSizeForId(fragment.getContext(), rowId)
                ? PreferenceUtil.getFontSizeSpForId(fragment.getContext(), PreferenceUtil.SHARED_PREFS_FONT_SIZE_ROWID, rowId)
                : PreferenceUtil.getFontSizeSp(fragment.getContext(), MemoPref.FONT_SIZE_KEY);
        int gravity = PreferenceUtil.isTextGravityForId(fragment.getContext(), rowId)
                ? PreferenceUtil.getTextGravityForId(fragment.getContext(), rowId)
                : PreferenceUtil.getTextGravity(fragment.getContext());
        holder.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        holder.text.setGravity(gravity);

        // The listener is set again on every bind and captures rowId, so a recycled holder opens
        // the memo it was last bound to.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(fragment.getContext(), MemoDetail.class);
            intent.putExtra(PasscodeBaseActivity.EXTRA_MOVE_PASSCODE, PasscodeBaseActivity.MOVE_PASSCODE);
            intent.putExtra(PreferenceUtil.MEMO_MESSAGE_ROWID, rowId);
            // The activity is started from the fragment, so any result goes to the fragment rather
            // than the activity.
            fragment.startActivityForResult(intent, 100);
        });
    }

    @Override
    public int getItemCount() {
        return memoRooms.size();
    }

    /**
     * Holds the four views that every cell layout shares; bottomRight is null except in
     * bottom-right cells.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView bg;
        final ImageView bottomRight;
        final TextView text;
        final TextView date;

        ViewHolder(View itemView, ImageView bg, ImageView bottomRight, TextView text, TextView date) {
            super(itemView);
            this.bg = bg;
            this.bottomRight = bottomRight;
            this.text = text;
            this.date = date;
        }
    }
}
