/*
 * Gives typed access to the cell_list_todo_fragment layout, whose LinearLayout root contains a
 * TextView with ID cell_fragment_list_textview. Both inflate overloads end in bind, which is also
 * usable on a view inflated elsewhere. bind either returns a binding whose two fields are set once
 * and never change, or throws a NullPointerException that names the missing ID.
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

public final class CellListTodoFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cellFragmentListTextview;

  private CellListTodoFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cellFragmentListTextview) {
    this.rootView = rootView;
    this.cellFragmentListTextview = cellFragmentListTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListTodoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached,
    // which suits a caller that adds it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellListTodoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_list_todo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListTodoFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The labelled block lets a failed lookup break past the return, straight to the error path,
    // with id still holding the ID that was not found.
    missingId: {
      id = R.id.cell_fragment_list_textview;
      TextView cellFragmentListTextview = ViewBindings.findChildViewById(rootView, id);
      if (cellFragmentListTextview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A different root type in the layout throws
      // ClassCastException instead of the missing-view error.
      return new CellListTodoFragmentBinding((LinearLayout) rootView, cellFragmentListTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
