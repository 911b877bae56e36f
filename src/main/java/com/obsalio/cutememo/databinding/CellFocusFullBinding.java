/*
 * Gives typed access to the background image, focus timer text and title text of the
 * cell_focus_full layout. inflate creates the layout and hands its root to bind, which finds the
 * three children in order and either builds the binding or throws, naming the first one absent.
 * getRoot returns the ConstraintLayout root kept at construction.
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

public final class CellFocusFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgCellFocusFull;

  @NonNull
  public final TextView focusTimerCellFocusFull;

  @NonNull
  public final TextView titleCellFocusFull;

  private CellFocusFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgCellFocusFull, @NonNull TextView focusTimerCellFocusFull,
      @NonNull TextView titleCellFocusFull) {
    this.rootView = rootView;
    this.bgCellFocusFull = bgCellFocusFull;
    this.focusTimerCellFocusFull = focusTimerCellFocusFull;
    this.titleCellFocusFull = titleCellFocusFull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFocusFullBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFocusFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater make layout params for the root; false defers attaching to
    // the addView step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_focus_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFocusFullBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the shared error path below; success returns from inside this
    // block.
    missingId: {
      id = R.id.bg_cellFocusFull;
      ImageView bgCellFocusFull = ViewBindings.findChildViewById(rootView, id);
      if (bgCellFocusFull == null) {
        break missingId;
      }

      id = R.id.focusTimer_cellFocusFull;
      TextView focusTimerCellFocusFull = ViewBindings.findChildViewById(rootView, id);
      if (focusTimerCellFocusFull == null) {
        break missingId;
      }

      id = R.id.title_cellFocusFull;
      TextView titleCellFocusFull = ViewBindings.findChildViewById(rootView, id);
      if (titleCellFocusFull == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new CellFocusFullBinding((ConstraintLayout) rootView, bgCellFocusFull,
          focusTimerCellFocusFull, titleCellFocusFull);
    }
    // id holds the first missing child's id, e.g. focusTimer_cellFocusFull when the background was
    // found but the timer text was not; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
