/*
 * Binds the cell_memo_bottom_right layout: a ConstraintLayout root with two ImageViews and two
 * TextViews. inflate builds the tree from the layout and hands it to bind. bind looks up
 * bg_memoCell, bottomRight_memoCell, date_memoCell and text_memoCell in that order. On the first
 * one missing, it throws a NullPointerException naming it; otherwise it stores all views in final
 * fields. Compared with CellMemoFullBinding and CellMemoSimpleBinding, the extra lookup is
 * bottomRight_memoCell.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsalio.cutememo.R;

public final class CellMemoBottomRightBinding implements ViewBinding {

	/**
	 * Has no nullness annotation, but bind only sets it to the cast root view, so it is not null
	 * after construction.
	 */
	private final ConstraintLayout rootView;

	public final ImageView bgMemoCell;

	public final ImageView bottomRightMemoCell;

	public final TextView dateMemoCell;

	public final TextView textMemoCell;

	private CellMemoBottomRightBinding(ConstraintLayout rootView, ImageView bgMemoCell, ImageView bottomRightMemoCell, TextView dateMemoCell, TextView textMemoCell) {
		this.rootView = rootView;
		this.bgMemoCell = bgMemoCell;
		this.bottomRightMemoCell = bottomRightMemoCell;
		this.dateMemoCell = dateMemoCell;
		this.textMemoCell = textMemoCell;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static CellMemoBottomRightBinding inflate(@NonNull LayoutInflater inflater) {
		// No parent is given, so the root is inflated without a container's layout parameters and
		// is not attached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static CellMemoBottomRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Attach is false here; when attachToParent is true, the view is added to parent below,
		// which then must be non-null.
		View view = inflater.inflate(R.layout.cell_memo_bottom_right, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	@NonNull
	public static CellMemoBottomRightBinding bind(@NonNull View view) {
		// Each lookup records its ID so a missing view can be reported by name.
		int id;
		// A null lookup breaks out of the block to the error path. id keeps the ID that failed, so
		// the message reports the first missing view in lookup order.
		missingId: {
			id = R.id.bg_memoCell;
			ImageView bgMemoCell = ViewBindings.findChildViewById(view, id);
			if (bgMemoCell == null) {
				break missingId;
			}

			id = R.id.bottomRight_memoCell;
			ImageView bottomRightMemoCell = ViewBindings.findChildViewById(view, id);
			if (bottomRightMemoCell == null) {
				break missingId;
			}

			id = R.id.date_memoCell;
			TextView dateMemoCell = ViewBindings.findChildViewById(view, id);
			if (dateMemoCell == null) {
				break missingId;
			}

			id = R.id.text_memoCell;
			TextView textMemoCell = ViewBindings.findChildViewById(view, id);
			if (textMemoCell == null) {
				break missingId;
			}

			// The cast needs the layout's root to be a ConstraintLayout. Any other type throws
			// ClassCastException instead.
			return new CellMemoBottomRightBinding((ConstraintLayout) view, bgMemoCell,
					bottomRightMemoCell, dateMemoCell, textMemoCell);
		}
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
