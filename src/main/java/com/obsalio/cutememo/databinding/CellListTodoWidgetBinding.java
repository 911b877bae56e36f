/*
 * Binds the cell_list_todo_widget layout: a LinearLayout root and three TextViews with IDs ending
 * in center, left and right. inflate builds the tree and always goes through bind. bind looks the
 * TextViews up in center, left, right order. If one is absent it throws a NullPointerException
 * naming that ID; otherwise it returns a binding whose four final fields point into that one tree.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsalio.cutememo.R;

public final class CellListTodoWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The TextView found under cell_list_todo_widget_textview_center. Like the other two fields, it
   * is set once in the constructor and is never null.
   */
  @NonNull
  public final TextView cellListTodoWidgetTextviewCenter;

  @NonNull
  public final TextView cellListTodoWidgetTextviewLeft;

  @NonNull
  public final TextView cellListTodoWidgetTextviewRight;

  /**
   * Private: only bind creates instances. Since all three views are TextViews, the argument order
   * alone decides which field gets which view.
   */
  private CellListTodoWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cellListTodoWidgetTextviewCenter,
      @NonNull TextView cellListTodoWidgetTextviewLeft,
      @NonNull TextView cellListTodoWidgetTextviewRight) {
    this.rootView = rootView;
    this.cellListTodoWidgetTextviewCenter = cellListTodoWidgetTextviewCenter;
    this.cellListTodoWidgetTextviewLeft = cellListTodoWidgetTextviewLeft;
    this.cellListTodoWidgetTextviewRight = cellListTodoWidgetTextviewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListTodoWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout parameters and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellListTodoWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done by the addView below, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_list_todo_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListTodoWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // id is overwritten before each lookup, so after a break it names the view that failed.
    // Example: if center and left are found but right is not, id equals
    // R.id.cell_list_todo_widget_textview_right.
    missingId: {
      id = R.id.cell_list_todo_widget_textview_center;
      TextView cellListTodoWidgetTextviewCenter = ViewBindings.findChildViewById(rootView, id);
      if (cellListTodoWidgetTextviewCenter == null) {
        break missingId;
      }

      id = R.id.cell_list_todo_widget_textview_left;
      TextView cellListTodoWidgetTextviewLeft = ViewBindings.findChildViewById(rootView, id);
      if (cellListTodoWidgetTextviewLeft == null) {
        break missingId;
      }

      id = R.id.cell_list_todo_widget_textview_right;
      TextView cellListTodoWidgetTextviewRight = ViewBindings.findChildViewById(rootView, id);
      if (cellListTodoWidgetTextviewRight == null) {
        break missingId;
      }

      // The order here must match the constructor's: center, left, right.
      return new CellListTodoWidgetBinding((LinearLayout) rootView,
          cellListTodoWidgetTextviewCenter, cellListTodoWidgetTextviewLeft,
          cellListTodoWidgetTextviewRight);
    }
    // The numeric ID becomes a resource name so the exception shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
