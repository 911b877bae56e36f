/*
 * Gives typed access to the two image views and two text views of the cell_dday_bottom_right
 * layout, with the root kept as a ConstraintLayout. inflate builds the layout and hands its root
 * to bind. bind finds the four children in a fixed order and either builds the binding or throws,
 * naming the first child it could not find. The fields never change after construction.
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

public final class CellDdayBottomRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgCellDdayBottomRight;

  @NonNull
  public final ImageView bottomRightDdayCell;

  @NonNull
  public final TextView dateCellDdayBottomRight;

  @NonNull
  public final TextView titleCellDdayBottomRight;

  private CellDdayBottomRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgCellDdayBottomRight, @NonNull ImageView bottomRightDdayCell,
      @NonNull TextView dateCellDdayBottomRight, @NonNull TextView titleCellDdayBottomRight) {
    this.rootView = rootView;
    this.bgCellDdayBottomRight = bgCellDdayBottomRight;
    this.bottomRightDdayCell = bottomRightDdayCell;
    this.dateCellDdayBottomRight = dateCellDdayBottomRight;
    this.titleCellDdayBottomRight = titleCellDdayBottomRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDdayBottomRightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDdayBottomRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the root to it is left to the addView
    // step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_dday_bottom_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDdayBottomRightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one shared error path; when all four lookups
    // succeed, the return inside it means the code after the block is skipped.
    missingId: {
      id = R.id.bg_cellDdayBottomRight;
      ImageView bgCellDdayBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (bgCellDdayBottomRight == null) {
        break missingId;
      }

      id = R.id.bottomRight_ddayCell;
      ImageView bottomRightDdayCell = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightDdayCell == null) {
        break missingId;
      }

      id = R.id.date_cellDdayBottomRight;
      TextView dateCellDdayBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (dateCellDdayBottomRight == null) {
        break missingId;
      }

      id = R.id.title_cellDdayBottomRight;
      TextView titleCellDdayBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (titleCellDdayBottomRight == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new CellDdayBottomRightBinding((ConstraintLayout) rootView, bgCellDdayBottomRight,
          bottomRightDdayCell, dateCellDdayBottomRight, titleCellDdayBottomRight);
    }
    // id still holds the lookup that failed, e.g. bottomRight_ddayCell when the background was
    // found but that image was not, and its resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
