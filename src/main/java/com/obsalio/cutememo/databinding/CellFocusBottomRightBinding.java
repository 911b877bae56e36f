/*
 * Gives typed access to the two image views, the timer-value text and the title text of the
 * cell_focus_bottom_right layout. inflate creates the layout and hands its root to bind. bind
 * looks up the four children in a fixed order and either passes them to the private constructor or
 * throws, naming the first one it could not find. All fields are final and refer into the tree
 * returned by getRoot.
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

public final class CellFocusBottomRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgCellFocusBottomRight;

  @NonNull
  public final ImageView bottomRightFocusCell;

  @NonNull
  public final TextView timerValueCellFocusBottomRight;

  @NonNull
  public final TextView titleCellFocusBottomRight;

  private CellFocusBottomRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgCellFocusBottomRight, @NonNull ImageView bottomRightFocusCell,
      @NonNull TextView timerValueCellFocusBottomRight,
      @NonNull TextView titleCellFocusBottomRight) {
    this.rootView = rootView;
    this.bgCellFocusBottomRight = bgCellFocusBottomRight;
    this.bottomRightFocusCell = bottomRightFocusCell;
    this.timerValueCellFocusBottomRight = timerValueCellFocusBottomRight;
    this.titleCellFocusBottomRight = titleCellFocusBottomRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFocusBottomRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFocusBottomRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be derived; attachment happens in the addView
    // step, and with attachToParent true a null parent makes that step throw.
    View root = inflater.inflate(R.layout.cell_focus_bottom_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFocusBottomRightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block, so the error code below handles every missing child
    // the same way.
    missingId: {
      id = R.id.bg_cellFocusBottomRight;
      ImageView bgCellFocusBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (bgCellFocusBottomRight == null) {
        break missingId;
      }

      id = R.id.bottomRight_focusCell;
      ImageView bottomRightFocusCell = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightFocusCell == null) {
        break missingId;
      }

      // Looked up third, so if both image views are present but this text view is absent, this is
      // the id the exception reports.
      id = R.id.timerValue_cellFocusBottomRight;
      TextView timerValueCellFocusBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (timerValueCellFocusBottomRight == null) {
        break missingId;
      }

      id = R.id.title_cellFocusBottomRight;
      TextView titleCellFocusBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (titleCellFocusBottomRight == null) {
        break missingId;
      }

      // All four children were found; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new CellFocusBottomRightBinding((ConstraintLayout) rootView, bgCellFocusBottomRight,
          bottomRightFocusCell, timerValueCellFocusBottomRight, titleCellFocusBottomRight);
    }
    // id was set just before the lookup that failed, so its resource name identifies the missing
    // view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
