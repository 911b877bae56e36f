/*
 * Wraps the dday_pager layout, a FrameLayout root holding one RecyclerView, so callers get the
 * list view without a manual lookup. inflate creates the tree and passes it to bind, which fails
 * with an exception naming the id if the RecyclerView is absent.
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

public final class DdayPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewDdayPager;

  private DdayPagerBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerviewDdayPager) {
    this.rootView = rootView;
    this.recyclerviewDdayPager = recyclerviewDdayPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DdayPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DdayPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; the view is added to parent just when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dday_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DdayPagerBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view there is only one way to break out, so a failure always names
    // recyclerview_ddayPager.
    missingId: {
      id = R.id.recyclerview_ddayPager;
      RecyclerView recyclerviewDdayPager = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDdayPager == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a root of any other class fails here with
      // ClassCastException even though the RecyclerView was found.
      return new DdayPagerBinding((FrameLayout) rootView, recyclerviewDdayPager);
    }
    // The numeric id is resolved to its resource name so the message identifies the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
