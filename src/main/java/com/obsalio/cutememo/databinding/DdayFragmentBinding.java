/*
 * Gives typed access to the dday_fragment layout: an extended floating button, a menu image, a tab
 * strip and a ViewPager under a CoordinatorLayout root. inflate builds the tree and hands the root
 * to bind, which finds the four children by id in order and throws for the first absent one,
 * naming it.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.obsalio.cutememo.R;

public final class DdayFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addDday;

  @NonNull
  public final ImageView ddayActionMenu;

  @NonNull
  public final TabLayout ddayTabs;

  @NonNull
  public final ViewPager ddayViewpager;

  /**
   * Refers to the root view itself; bind sets it by cast, not by lookup.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  /**
   * Private, so an instance exists only after bind has found all four children.
   */
  private DdayFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton addDday, @NonNull ImageView ddayActionMenu,
      @NonNull TabLayout ddayTabs, @NonNull ViewPager ddayViewpager,
      @NonNull CoordinatorLayout mainContent) {
    this.rootView = rootView;
    this.addDday = addDday;
    this.ddayActionMenu = ddayActionMenu;
    this.ddayTabs = ddayTabs;
    this.ddayViewpager = ddayViewpager;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DdayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DdayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the view joins parent only when attachToParent
    // is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.dday_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DdayFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order add_dday, dday_action_menu, ddayTabs, ddayViewpager; if two of them
    // are missing, the earlier one is the one reported.
    missingId: {
      id = R.id.add_dday;
      ExtendedFloatingActionButton addDday = ViewBindings.findChildViewById(rootView, id);
      if (addDday == null) {
        break missingId;
      }

      id = R.id.dday_action_menu;
      ImageView ddayActionMenu = ViewBindings.findChildViewById(rootView, id);
      if (ddayActionMenu == null) {
        break missingId;
      }

      id = R.id.ddayTabs;
      TabLayout ddayTabs = ViewBindings.findChildViewById(rootView, id);
      if (ddayTabs == null) {
        break missingId;
      }

      id = R.id.ddayViewpager;
      ViewPager ddayViewpager = ViewBindings.findChildViewById(rootView, id);
      if (ddayViewpager == null) {
        break missingId;
      }

      // The root doubles as mainContent; a root that is not a CoordinatorLayout makes this cast
      // throw before the constructor runs.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      return new DdayFragmentBinding((CoordinatorLayout) rootView, addDday, ddayActionMenu,
          ddayTabs, ddayViewpager, mainContent);
    }
    // id still holds the failed lookup's id here, because it is assigned before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
