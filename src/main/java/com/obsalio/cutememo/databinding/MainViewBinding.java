/*
 * Holds the top-level main_view layout: a LinearLayout root with a BottomNavigationView and a
 * MainViewPager as required children. Both inflate overloads funnel into bind, which finds each
 * child by ID and throws with the resource name of the first one absent.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obsalio.cutememo.R;
import com.obsalio.cutememo.custom.MainViewPager;

public final class MainViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final MainViewPager mainPager;

  private MainViewBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull MainViewPager mainPager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.mainPager = mainPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that the LinearLayout root is what bind receives; attachToParent set
    // to true then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.main_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      // The navigation view is searched first, so when both IDs are missing, only
      // bottom_navigation is named in the exception.
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.main_pager;
      // The found view is cast to MainViewPager on assignment, so a plain pager or any other view
      // under main_pager throws ClassCastException instead of being reported as missing.
      MainViewPager mainPager = ViewBindings.findChildViewById(rootView, id);
      if (mainPager == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if rootView is not a LinearLayout, even after
      // both children were found.
      return new MainViewBinding((LinearLayout) rootView, bottomNavigation, mainPager);
    }
    // id holds whichever of the two IDs failed, so the message names that resource in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
