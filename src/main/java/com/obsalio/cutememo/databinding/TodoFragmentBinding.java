package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsalio.cutememo.R;

public final class TodoFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewTodo;

  /**
   * Nested binding built from the layout_coupang view, so that layout's children are reached
   * through this field.
   */
  @NonNull
  public final TodoFragmentCoupangBinding layoutCoupang;

  @NonNull
  public final ImageView layoutSortTodo;

  @NonNull
  public final RecyclerView rvAllTodo;

  private TodoFragmentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adViewTodo,
      @NonNull TodoFragmentCoupangBinding layoutCoupang, @NonNull ImageView layoutSortTodo,
      @NonNull RecyclerView rvAllTodo) {
    this.rootView = rootView;
    this.adViewTodo = adViewTodo;
    this.layoutCoupang = layoutCoupang;
    this.layoutSortTodo = layoutSortTodo;
    this.rvAllTodo = rvAllTodo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs,
    // instead of the parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.todo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodoFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the thrown exception.
    int id;
    missingId: {
      id = R.id.adView_todo;
      FrameLayout adViewTodo = ViewBindings.findChildViewById(rootView, id);
      if (adViewTodo == null) {
        break missingId;
      }

      id = R.id.layout_coupang;
      View layoutCoupang = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupang == null) {
        break missingId;
      }
      // If the nested layout lacks one of its views, the nested bind throws with that id and this
      // method's own block below is never reached.
      TodoFragmentCoupangBinding binding_layoutCoupang = TodoFragmentCoupangBinding.bind(layoutCoupang);

      id = R.id.layout_sort_todo;
      ImageView layoutSortTodo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSortTodo == null) {
        break missingId;
      }

      id = R.id.rvAll_todo;
      RecyclerView rvAllTodo = ViewBindings.findChildViewById(rootView, id);
      if (rvAllTodo == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new TodoFragmentBinding((LinearLayout) rootView, adViewTodo, binding_layoutCoupang,
          layoutSortTodo, rvAllTodo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
