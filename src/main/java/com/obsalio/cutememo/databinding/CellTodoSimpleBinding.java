/*
 * Binds the cell_todo_simple layout, a FrameLayout root with four required children: an image, a
 * plain View, a RecyclerView and a title TextView. Its child ids and fields match
 * CellTodoFullBinding, and only the inflated resource differs. Both inflate overloads delegate to
 * bind, which resolves each child once and rejects the tree if one is absent.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsalio.cutememo.R;

public final class CellTodoSimpleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTodoListAll;

  @NonNull
  public final View rv1ClickTodoListAll;

  @NonNull
  public final RecyclerView rvTodoListAll;

  @NonNull
  public final TextView titleTodoListAll;

  private CellTodoSimpleBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTodoListAll,
      @NonNull View rv1ClickTodoListAll, @NonNull RecyclerView rvTodoListAll,
      @NonNull TextView titleTodoListAll) {
    this.rootView = rootView;
    this.ivTodoListAll = ivTodoListAll;
    this.rv1ClickTodoListAll = rv1ClickTodoListAll;
    this.rvTodoListAll = rvTodoListAll;
    this.titleTodoListAll = titleTodoListAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTodoSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTodoSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params here. Attaching happens below,
    // so a null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.cell_todo_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTodoSimpleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup overwrites id before the search, so at a break id names the first absent child.
    // For example, if only title_todoListAll is missing, the three earlier views are found and the
    // exception reports R.id.title_todoListAll.
    missingId: {
      id = R.id.iv_todoListAll;
      ImageView ivTodoListAll = ViewBindings.findChildViewById(rootView, id);
      if (ivTodoListAll == null) {
        break missingId;
      }

      id = R.id.rv1Click_todoListAll;
      View rv1ClickTodoListAll = ViewBindings.findChildViewById(rootView, id);
      if (rv1ClickTodoListAll == null) {
        break missingId;
      }

      id = R.id.rv_todoListAll;
      RecyclerView rvTodoListAll = ViewBindings.findChildViewById(rootView, id);
      if (rvTodoListAll == null) {
        break missingId;
      }

      id = R.id.title_todoListAll;
      TextView titleTodoListAll = ViewBindings.findChildViewById(rootView, id);
      if (titleTodoListAll == null) {
        break missingId;
      }

      // The constructor is reached only when all four children were found. The FrameLayout cast
      // throws if bind received some other root type.
      return new CellTodoSimpleBinding((FrameLayout) rootView, ivTodoListAll, rv1ClickTodoListAll,
          rvTodoListAll, titleTodoListAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
