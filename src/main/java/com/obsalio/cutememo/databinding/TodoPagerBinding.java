package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsalio.cutememo.R;

public final class TodoPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bottomRightTodoPager;

  @NonNull
  public final ImageView ivTodoPager;

  /**
   * Only the view is bound; its adapter and layout manager are left for the owner to set.
   */
  @NonNull
  public final RecyclerView recyclerviewTodoPager;

  private TodoPagerBinding(@NonNull FrameLayout rootView, @NonNull ImageView bottomRightTodoPager,
      @NonNull ImageView ivTodoPager, @NonNull RecyclerView recyclerviewTodoPager) {
    this.rootView = rootView;
    this.bottomRightTodoPager = bottomRightTodoPager;
    this.ivTodoPager = ivTodoPager;
    this.recyclerviewTodoPager = recyclerviewTodoPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodoPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodoPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root, which bind needs; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.todo_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodoPagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the thrown exception.
    int id;
    missingId: {
      // With all three ids absent, only bottom_right_todoPager is reported, because its check runs
      // first.
      id = R.id.bottom_right_todoPager;
      ImageView bottomRightTodoPager = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightTodoPager == null) {
        break missingId;
      }

      id = R.id.iv_todoPager;
      ImageView ivTodoPager = ViewBindings.findChildViewById(rootView, id);
      if (ivTodoPager == null) {
        break missingId;
      }

      id = R.id.recyclerview_todoPager;
      RecyclerView recyclerviewTodoPager = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTodoPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new TodoPagerBinding((FrameLayout) rootView, bottomRightTodoPager, ivTodoPager,
          recyclerviewTodoPager);
    }
    // id holds the first id not found, such as com.obsalio.cutememo:id/iv_todoPager, turned into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
