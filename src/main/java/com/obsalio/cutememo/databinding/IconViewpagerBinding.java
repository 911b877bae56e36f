/*
 * Binds a layout whose FrameLayout root holds one RecyclerView and exposes that list as a typed
 * field. inflate creates the layout and hands the root to bind, which looks up the RecyclerView
 * and either returns a binding or throws naming the missing id.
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

@SuppressWarnings("unused")
public final class IconViewpagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewIconsIconViewPager;

  private IconViewpagerBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerviewIconsIconViewPager) {
    this.rootView = rootView;
    this.recyclerviewIconsIconViewPager = recyclerviewIconsIconViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment is a separate step and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.icon_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconViewpagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The only required child, so whenever binding fails on a missing view, the message names
      // this id.
      id = R.id.recyclerviewIcons_iconViewPager;
      RecyclerView recyclerviewIconsIconViewPager = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewIconsIconViewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new IconViewpagerBinding((FrameLayout) rootView, recyclerviewIconsIconViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
