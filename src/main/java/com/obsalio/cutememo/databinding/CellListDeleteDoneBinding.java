/*
 * Gives typed access to the image view and text view of the cell_list_delete_done layout, plus the
 * root LinearLayout under a second name. inflate creates the view tree and passes its root to
 * bind, which casts the root, finds the two children in order, and either builds the binding or
 * throws naming the first child absent.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsalio.cutememo.R;

public final class CellListDeleteDoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as the root, since bind fills it with the cast root instead of a child
   * lookup.
   */
  @NonNull
  public final LinearLayout cellListDeleteDone;

  @NonNull
  public final ImageView cellListDeleteDoneImageview;

  @NonNull
  public final TextView cellListDeleteDoneTextview;

  private CellListDeleteDoneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cellListDeleteDone, @NonNull ImageView cellListDeleteDoneImageview,
      @NonNull TextView cellListDeleteDoneTextview) {
    this.rootView = rootView;
    this.cellListDeleteDone = cellListDeleteDone;
    this.cellListDeleteDoneImageview = cellListDeleteDoneImageview;
    this.cellListDeleteDoneTextview = cellListDeleteDoneTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListDeleteDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellListDeleteDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params; the root is added in the addView step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_list_delete_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListDeleteDoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before a missing child can be reported.
      LinearLayout cellListDeleteDone = (LinearLayout) rootView;

      id = R.id.cell_list_delete_done_imageview;
      ImageView cellListDeleteDoneImageview = ViewBindings.findChildViewById(rootView, id);
      if (cellListDeleteDoneImageview == null) {
        break missingId;
      }

      id = R.id.cell_list_delete_done_textview;
      TextView cellListDeleteDoneTextview = ViewBindings.findChildViewById(rootView, id);
      if (cellListDeleteDoneTextview == null) {
        break missingId;
      }

      // Reached only when both children were found; the root is cast again to fill the private
      // root field.
      return new CellListDeleteDoneBinding((LinearLayout) rootView, cellListDeleteDone,
          cellListDeleteDoneImageview, cellListDeleteDoneTextview);
    }
    // id holds the child that was not found; if the image view is present but
    // cell_list_delete_done_textview is not, that id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
