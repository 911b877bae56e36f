/*
 * Wraps the memo_pager layout, a FrameLayout root holding one RecyclerView. inflate produces the
 * view tree from the layout and passes it to bind, which finds recyclerview_memoPager and returns
 * both in one binding; a missing RecyclerView ends in a NullPointerException naming its ID.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsalio.cutememo.R;

public final class MemoPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewMemoPager;

  private MemoPagerBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerviewMemoPager) {
    this.rootView = rootView;
    this.recyclerviewMemoPager = recyclerviewMemoPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemoPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form creates a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemoPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below rather than by the inflater, so parent must be non-null
    // whenever it is true.
    View root = inflater.inflate(R.layout.memo_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemoPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerview_memoPager;
      RecyclerView recyclerviewMemoPager = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewMemoPager == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after the lookup succeeds, so a missing RecyclerView is
      // reported before a wrong root type would be.
      return new MemoPagerBinding((FrameLayout) rootView, recyclerviewMemoPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resulting message reads like "Missing required view with ID:
    // package:id/recyclerview_memoPager".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
