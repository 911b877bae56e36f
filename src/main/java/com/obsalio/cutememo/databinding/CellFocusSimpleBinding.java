/*
 * Gives typed access to the background image, focus timer text and title text of the
 * cell_focus_simple layout. inflate creates the view tree and passes its root to bind. bind checks
 * the three children in a fixed order, builds the binding when all are present, and otherwise
 * throws naming the first absent child. The root is kept as a ConstraintLayout and returned by
 * getRoot.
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

public final class CellFocusSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgCellFocusSimple;

  @NonNull
  public final TextView focusTimerCellFocusSimple;

  @NonNull
  public final TextView titleCellFocusSimple;

  private CellFocusSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgCellFocusSimple, @NonNull TextView focusTimerCellFocusSimple,
      @NonNull TextView titleCellFocusSimple) {
    this.rootView = rootView;
    this.bgCellFocusSimple = bgCellFocusSimple;
    this.focusTimerCellFocusSimple = focusTimerCellFocusSimple;
    this.titleCellFocusSimple = titleCellFocusSimple;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFocusSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFocusSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; attaching is left to addView below, which
    // fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_focus_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFocusSimpleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the single error path after it.
    missingId: {
      id = R.id.bg_cellFocusSimple;
      ImageView bgCellFocusSimple = ViewBindings.findChildViewById(rootView, id);
      if (bgCellFocusSimple == null) {
        break missingId;
      }

      id = R.id.focusTimer_cellFocusSimple;
      TextView focusTimerCellFocusSimple = ViewBindings.findChildViewById(rootView, id);
      if (focusTimerCellFocusSimple == null) {
        break missingId;
      }

      id = R.id.title_cellFocusSimple;
      TextView titleCellFocusSimple = ViewBindings.findChildViewById(rootView, id);
      if (titleCellFocusSimple == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new CellFocusSimpleBinding((ConstraintLayout) rootView, bgCellFocusSimple,
          focusTimerCellFocusSimple, titleCellFocusSimple);
    }
    // id names the lookup that returned null; if only title_cellFocusSimple is absent, that id's
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
