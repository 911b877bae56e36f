/*
 * Gives typed access to the background image, date text and title text of the cell_dday_simple
 * layout. inflate creates the view tree and passes its root to bind; bind checks the three
 * children in a fixed order and builds the binding, or throws naming the first child that is
 * absent. The root is held as a ConstraintLayout and returned by getRoot.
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

public final class CellDdaySimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgCellDdaySimple;

  @NonNull
  public final TextView dateCellDdaySimple;

  @NonNull
  public final TextView titleCellDdaySimple;

  private CellDdaySimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgCellDdaySimple, @NonNull TextView dateCellDdaySimple,
      @NonNull TextView titleCellDdaySimple) {
    this.rootView = rootView;
    this.bgCellDdaySimple = bgCellDdaySimple;
    this.dateCellDdaySimple = dateCellDdaySimple;
    this.titleCellDdaySimple = titleCellDdaySimple;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDdaySimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDdaySimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, while false keeps it
    // detached until the addView step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_dday_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDdaySimpleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the shared error path after this block; the code after it runs
    // only then.
    missingId: {
      id = R.id.bg_cellDdaySimple;
      ImageView bgCellDdaySimple = ViewBindings.findChildViewById(rootView, id);
      if (bgCellDdaySimple == null) {
        break missingId;
      }

      id = R.id.date_cellDdaySimple;
      TextView dateCellDdaySimple = ViewBindings.findChildViewById(rootView, id);
      if (dateCellDdaySimple == null) {
        break missingId;
      }

      id = R.id.title_cellDdaySimple;
      TextView titleCellDdaySimple = ViewBindings.findChildViewById(rootView, id);
      if (titleCellDdaySimple == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; a root that is not a ConstraintLayout makes this
      // cast throw ClassCastException.
      return new CellDdaySimpleBinding((ConstraintLayout) rootView, bgCellDdaySimple,
          dateCellDdaySimple, titleCellDdaySimple);
    }
    // id names the first lookup that returned null; if only title_cellDdaySimple is absent, both
    // earlier lookups passed and that id's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
