/*
 * Binds the cell_list_todo_loading layout to a LinearLayout root and the TextView with ID
 * cell_list_todo_widget_loading_textview. inflate creates the views from the layout and hands them
 * to bind. bind does the lookup, builds the binding, or throws a NullPointerException naming the
 * ID it could not find. Fields are final, so one binding stays tied to one inflated tree;
 * inflating again yields a new binding.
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

public final class CellListTodoLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cellListTodoWidgetLoadingTextview;

  private CellListTodoLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cellListTodoWidgetLoadingTextview) {
    this.rootView = rootView;
    this.cellListTodoWidgetLoadingTextview = cellListTodoWidgetLoadingTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListTodoLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellListTodoLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets layout parameters be computed against it, yet attach stays false. The
    // explicit addView follows only when asked, and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.cell_list_todo_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListTodoLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cell_list_todo_widget_loading_textview;
      TextView cellListTodoWidgetLoadingTextview = ViewBindings.findChildViewById(rootView, id);
      if (cellListTodoWidgetLoadingTextview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, matching the type getRoot
      // returns.
      return new CellListTodoLoadingBinding((LinearLayout) rootView,
          cellListTodoWidgetLoadingTextview);
    }
    // id still holds the lookup that failed, so the message names that resource rather than a
    // generic error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
