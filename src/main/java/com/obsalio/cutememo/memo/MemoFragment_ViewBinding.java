/*
 * Butter Knife view binding for the memo fragment. The constructor finds each required view by
 * resource ID in the source view, stores typed references on the fragment, and attaches listeners
 * that forward clicks, editor actions and touches to fragment methods. Each view that gets a
 * listener is also kept here, so unbind can detach those listeners after nulling the fragment's
 * fields.
 */
package com.obsalio.cutememo.memo;

import android.annotation.SuppressLint;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.obsalio.cutememo.R;

public class MemoFragment_ViewBinding implements Unbinder {
  private MemoFragment target;

  /**
   * Views are kept here so unbind can clear their listeners. The theme, sorting and setting views
   * exist only here, because the fragment has no field for them.
   */
  private View addView;
  private View layoutSortView;
  private View folderView;
  private View editTextQuickView;
  private View themeView;
  private View sortingView;
  private View settingView;

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public MemoFragment_ViewBinding(MemoFragment target, View source) {
    this.target = target;

    // Reused for each view that both fills a field and gets a listener. The view is found once
    // untyped, cast for the field, then kept for unbind.
    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.memoTabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.memoViewpager, "field 'viewPager'", ViewPager.class);
    // Throws if the ID is missing from source. The description string names the field and method,
    // so the error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.add_memo, "field 'addButton' and method 'newMemo'");
    target.addButton = Utils.castView(view, R.id.add_memo, "field 'addButton'", ImageView.class);
    addView = view;
    // The debouncing listener ignores repeat clicks until the current one is dispatched, so a fast
    // double tap normally calls newMemo once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.newMemo(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sort_memo, "field 'layoutSortButton' and method 'layoutSortMemo'");
    target.layoutSortButton = Utils.castView(view, R.id.layout_sort_memo, "field 'layoutSortButton'", ImageView.class);
    layoutSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layoutSortMemo();
      }
    });
    view = Utils.findRequiredView(source, R.id.folder_memo, "field 'folderButton' and method 'goFolder'");
    target.folderButton = Utils.castView(view, R.id.folder_memo, "field 'folderButton'", ImageView.class);
    folderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goFolder();
      }
    });
    // This one EditText gets both an editor-action listener and a touch listener, so unbind has to
    // clear both.
    view = Utils.findRequiredView(source, R.id.editTextQuick, "field 'editTextQuick', method 'editorActionQuick', and method 'quickEdit'");
    target.editTextQuick = Utils.castView(view, R.id.editTextQuick, "field 'editTextQuick'", EditText.class);
    editTextQuickView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return target.editorActionQuick(v, actionId, event);
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // Returning true from quickEdit consumes the touch, and the EditText's own touch handling
        // then does not run.
        return target.quickEdit(v, event);
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.theme_memo, "method 'clickTheme'");
    themeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTheme();
      }
    });
    view = Utils.findRequiredView(source, R.id.sorting_memo, "method 'clickSorting'");
    sortingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSorting();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_memo, "method 'goSetting'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goSetting();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemoFragment target = this.target;
    // The target is captured and cleared before anything else, so a repeated unbind throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.addButton = null;
    target.layoutSortButton = null;
    target.folderButton = null;
    target.editTextQuick = null;
    target.nestedScrollView = null;

    // Each anonymous listener captures the fragment, so the listeners are removed before the view
    // references are dropped; otherwise the views would keep the fragment reachable.
    addView.setOnClickListener(null);
    addView = null;
    layoutSortView.setOnClickListener(null);
    layoutSortView = null;
    folderView.setOnClickListener(null);
    folderView = null;
    ((TextView) editTextQuickView).setOnEditorActionListener(null);
    editTextQuickView.setOnTouchListener(null);
    editTextQuickView = null;
    themeView.setOnClickListener(null);
    themeView = null;
    sortingView.setOnClickListener(null);
    sortingView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
