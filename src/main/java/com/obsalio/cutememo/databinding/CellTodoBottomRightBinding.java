/*
 * Binds the cell_todo_bottom_right layout: a FrameLayout root with six required children, which
 * are two ImageViews, an inner FrameLayout, a plain View, a RecyclerView and a TextView. Both
 * inflate overloads create the tree and pass it to bind. bind looks up every child once and stores
 * it in a final field, so the fields point at the same views for the life of the binding. Any
 * missing child stops construction with an exception that names its resource id.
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

public final class CellTodoBottomRightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bottomRightTodoListAll;

  @NonNull
  public final ImageView ivTodoListAll;

  @NonNull
  public final FrameLayout layoutBottomRight;

  /**
   * Typed only as View, so callers get nothing beyond base View methods from this field.
   */
  @NonNull
  public final View rv1ClickTodoListAll;

  @NonNull
  public final RecyclerView rvTodoListAll;

  @NonNull
  public final TextView titleTodoListAll;

  private CellTodoBottomRightBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bottomRightTodoListAll, @NonNull ImageView ivTodoListAll,
      @NonNull FrameLayout layoutBottomRight, @NonNull View rv1ClickTodoListAll,
      @NonNull RecyclerView rvTodoListAll, @NonNull TextView titleTodoListAll) {
    this.rootView = rootView;
    this.bottomRightTodoListAll = bottomRightTodoListAll;
    this.ivTodoListAll = ivTodoListAll;
    this.layoutBottomRight = layoutBottomRight;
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
  public static CellTodoBottomRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTodoBottomRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate addView call, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_todo_bottom_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTodoBottomRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order. If the two images are found but layoutBottomRight is absent, id
    // still holds R.id.layoutBottomRight when the break fires, and the exception names that
    // resource. Views after the missing one are never searched.
    missingId: {
      id = R.id.bottomRight_todoListAll;
      ImageView bottomRightTodoListAll = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightTodoListAll == null) {
        break missingId;
      }

      id = R.id.iv_todoListAll;
      ImageView ivTodoListAll = ViewBindings.findChildViewById(rootView, id);
      if (ivTodoListAll == null) {
        break missingId;
      }

      id = R.id.layoutBottomRight;
      FrameLayout layoutBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomRight == null) {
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

      // This runs only after all six lookups succeed. The root cast can still throw
      // ClassCastException if the view passed in is not a FrameLayout.
      return new CellTodoBottomRightBinding((FrameLayout) rootView, bottomRightTodoListAll,
          ivTodoListAll, layoutBottomRight, rv1ClickTodoListAll, rvTodoListAll, titleTodoListAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
