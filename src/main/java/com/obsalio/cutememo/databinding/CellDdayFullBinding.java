/*
 * Gives typed access to the background image, date text and title text of the cell_dday_full
 * layout. inflate creates the view tree and passes its root to bind, which finds the three
 * children in order and builds the binding, or throws naming the first one it cannot find.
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

public final class CellDdayFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgCellDdayFull;

  @NonNull
  public final TextView dateCellDdayFull;

  @NonNull
  public final TextView titleCellDdayFull;

  private CellDdayFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgCellDdayFull, @NonNull TextView dateCellDdayFull,
      @NonNull TextView titleCellDdayFull) {
    this.rootView = rootView;
    this.bgCellDdayFull = bgCellDdayFull;
    this.dateCellDdayFull = dateCellDdayFull;
    this.titleCellDdayFull = titleCellDdayFull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDdayFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDdayFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to make layout params; the root is added to it below, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_dday_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDdayFullBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the shared error path below; success returns
    // from inside it.
    missingId: {
      id = R.id.bg_cellDdayFull;
      ImageView bgCellDdayFull = ViewBindings.findChildViewById(rootView, id);
      if (bgCellDdayFull == null) {
        break missingId;
      }

      id = R.id.date_cellDdayFull;
      TextView dateCellDdayFull = ViewBindings.findChildViewById(rootView, id);
      if (dateCellDdayFull == null) {
        break missingId;
      }

      id = R.id.title_cellDdayFull;
      TextView titleCellDdayFull = ViewBindings.findChildViewById(rootView, id);
      if (titleCellDdayFull == null) {
        break missingId;
      }

      // All three children were found; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new CellDdayFullBinding((ConstraintLayout) rootView, bgCellDdayFull, dateCellDdayFull,
          titleCellDdayFull);
    }
    // id is the id of the first missing child, e.g. date_cellDdayFull when the background was
    // found but the date text was not; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
