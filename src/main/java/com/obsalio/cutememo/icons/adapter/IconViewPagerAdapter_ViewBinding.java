/*
 * Butter Knife binding that finds the icon RecyclerView inside a given view and stores it on the
 * adapter, then clears that reference on unbind.
 */
package com.obsalio.cutememo.icons.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsalio.cutememo.R;

public class IconViewPagerAdapter_ViewBinding implements Unbinder {
  private IconViewPagerAdapter target;

  @UiThread
  public IconViewPagerAdapter_ViewBinding(IconViewPagerAdapter target, View source) {
    this.target = target;

    target.recyclerviewIcons = Utils.findRequiredViewAsType(source, R.id.recyclerviewIcons_iconViewPager, "field 'recyclerviewIcons'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconViewPagerAdapter target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewIcons = null;
  }
}
