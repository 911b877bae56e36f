/*
 * Connects DdayFragment to its inflated view: the tab layout and view pager are stored as fields,
 * and three views get click handlers calling newDday, clickSorting and goFolder. unbind nulls the
 * two fields, detaches the three listeners and throws if called a second time.
 */
package com.obsalio.cutememo.dday;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.obsalio.cutememo.R;

public class DdayFragment_ViewBinding implements Unbinder {
  private DdayFragment target;

  private View view2131361876;

  private View view2131362140;

  private View view2131362003;

  /**
   * Only a source-view constructor exists, so the fragment must pass its own inflated view; every
   * lookup is required and throws if an id is missing.
   */
  public DdayFragment_ViewBinding(final DdayFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.ddayTabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.ddayViewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.add_dday, "method 'newDday'");
    view2131361876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newDday();
      }
    });
    view = Utils.findRequiredView(source, R.id.sorting_dday, "method 'clickSorting'");
    view2131362140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSorting();
      }
    });
    view = Utils.findRequiredView(source, R.id.folder_dday, "method 'goFolder'");
    view2131362003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFolder();
      }
    });
  }

  @Override
  public void unbind() {
    DdayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    // The three clickable views are held only here, so these saved references are the only way to
    // detach their listeners.
    view2131361876.setOnClickListener(null);
    view2131361876 = null;
    view2131362140.setOnClickListener(null);
    view2131362140 = null;
    view2131362003.setOnClickListener(null);
    view2131362003 = null;
  }
}
