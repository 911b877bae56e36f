/*
 * Binds the cell_memo_simple layout, using the same three IDs and view types as
 * CellMemoFullBinding: bg_memoCell as an ImageView, and date_memoCell and text_memoCell as
 * TextViews, under a ConstraintLayout root. Only the inflated layout differs. inflate builds the
 * tree, and bind finds the children in order. bind throws a NullPointerException naming the first
 * one missing, or returns a binding with final references into that tree.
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

public final class CellMemoSimpleBinding implements ViewBinding {

	private final ConstraintLayout rootView;

	public final ImageView bgMemoCell;

	public final TextView dateMemoCell;

	public final TextView textMemoCell;

	/**
	 * Private and unannotated, but reached only from bind, after all three lookups have returned
	 * non-null views.
	 */
	private CellMemoSimpleBinding(ConstraintLayout rootView, ImageView bgMemoCell, TextView dateMemoCell, TextView textMemoCell) {
		this.rootView = rootView;
		this.bgMemoCell = bgMemoCell;
		this.dateMemoCell = dateMemoCell;
		this.textMemoCell = textMemoCell;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static CellMemoSimpleBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, the root gets no container layout parameters and stays unattached until
		// the caller adds it.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static CellMemoSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// attach is false. The addView below attaches only on request and needs a non-null parent.
		View view = inflater.inflate(R.layout.cell_memo_simple, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	@NonNull
	public static CellMemoSimpleBinding bind(@NonNull View view) {
		// Each lookup records its ID so a missing view can be reported by name.
		int id;
		// The first null lookup breaks out with id still naming it, so later lookups are skipped
		// and only that ID is reported.
		missingId: {
			id = R.id.bg_memoCell;
			ImageView bgMemoCell = ViewBindings.findChildViewById(view, id);
			if (bgMemoCell == null) {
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

			// The cast requires a ConstraintLayout root; any other root type fails here with
			// ClassCastException.
			return new CellMemoSimpleBinding((ConstraintLayout) view, bgMemoCell, dateMemoCell,
					textMemoCell);
		}
		// The numeric ID is turned into its resource name so the error names the missing view.
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
