package com.obsalio.cutememo.todo;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class TodoListActivity_ViewBinding implements Unbinder {
  private TodoListActivity target;

  /**
   * Each of these holds a view whose listener must be removed in unbind. The text color, theme,
   * folder and setting buttons are kept only for that, since the activity has no field for them.
   */
  private View view7f0900c8;

  private View view7f0901d8;

  private View view7f0900f6;

  private View view7f0901e0;

  private View view7f090269;

  private View view7f0900eb;

  private View view7f09024f;

  private View view7f090271;

  private View view7f090222;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window.
   */
  @UiThread
  public TodoListActivity_ViewBinding(TodoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TodoListActivity_ViewBinding(final TodoListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its typed forms throw if an id is absent or the view has the wrong
    // type, and the message names the field, so a layout change fails here at bind time.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.todoTabs, "field 'tabLayout'", TabLayout.class);
    // One lookup serves both the field and the action handler, and the cast then checks that the
    // view is an EditText.
    view = Utils.findRequiredView(source, R.id.editText_todoPager, "field 'todoEditText' and method 'editorActionQuick'");
    target.todoEditText = Utils.castView(view, R.id.editText_todoPager, "field 'todoEditText'", EditText.class);
    view7f0900c8 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The boolean from editorActionQuick is passed straight through, so the activity decides
        // whether the keyboard action was consumed.
        return target.editorActionQuick(p0, p1, p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.quickSave_todoPager, "field 'buttonQuickSave' and method 'quickSave'");
    target.buttonQuickSave = Utils.castView(view, R.id.quickSave_todoPager, "field 'buttonQuickSave'", ImageView.class);
    view7f0901d8 = view;
    // The debouncing listener ignores clicks that arrive right after one was accepted, so a double
    // tap cannot run quickSave twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quickSave(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gravity_todoPager, "field 'buttonGravity' and method 'clickGravity'");
    target.buttonGravity = Utils.castView(view, R.id.gravity_todoPager, "field 'buttonGravity'", ImageView.class);
    view7f0900f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGravity();
      }
    });
    view = Utils.findRequiredView(source, R.id.reorder_todoPager, "field 'buttonReorder' and method 'clickReoder'");
    target.buttonReorder = Utils.castView(view, R.id.reorder_todoPager, "field 'buttonReorder'", ImageView.class);
    view7f0901e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickReoder();
      }
    });
    view = Utils.findRequiredView(source, R.id.textsize_todoPager, "field 'buttonTextsize' and method 'clickTextsize'");
    target.buttonTextsize = Utils.castView(view, R.id.textsize_todoPager, "field 'buttonTextsize'", ImageView.class);
    view7f090269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTextsize();
      }
    });
    // These views need no handlers, so they are bound as fields only and unbind just nulls them.
    target.layoutBottomMenu = Utils.findRequiredView(source, R.id.layoutBottomMenu_todoPager, "field 'layoutBottomMenu'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.todoViewpager, "field 'viewPager'", ViewPager.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView_todo, "field 'nestedScrollView'", NestedScrollView.class);
    target.bottomLayout = Utils.findRequiredView(source, R.id.bottomLayout_todoList, "field 'bottomLayout'");
    target.iconsViewPager = Utils.findRequiredViewAsType(source, R.id.iconsViewPager_todo, "field 'iconsViewPager'", ViewPager.class);
    target.bottomIconScroll = Utils.findRequiredViewAsType(source, R.id.bottomHorizontal_todo, "field 'bottomIconScroll'", HorizontalScrollView.class);
    target.bottomIconScrollLayout = Utils.findRequiredViewAsType(source, R.id.bottomHorizontalLayout_todo, "field 'bottomIconScrollLayout'", LinearLayout.class);
    // Bound for its click only: no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.textColor_todoPager, "method 'clickTextColor'");
    view7f09024f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTextColor();
      }
    });
    view = Utils.findRequiredView(source, R.id.theme_todo, "method 'clickTheme'");
    view7f090271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTheme();
      }
    });
    view = Utils.findRequiredView(source, R.id.folder_todoPager, "method 'goFolder'");
    view7f0900eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFolder();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_todoPager, "method 'goSetting'");
    view7f090222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSetting();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TodoListActivity target = this.target;
    // target doubles as the bound flag: once it is nulled, any further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared here, so a field added there must also be
    // nulled here.
    target.tabLayout = null;
    target.todoEditText = null;
    target.buttonQuickSave = null;
    target.buttonGravity = null;
    target.buttonReorder = null;
    target.buttonTextsize = null;
    target.layoutBottomMenu = null;
    target.viewPager = null;
    target.nestedScrollView = null;
    target.bottomLayout = null;
    target.iconsViewPager = null;
    target.bottomIconScroll = null;
    target.bottomIconScrollLayout = null;

    ((TextView) view7f0900c8).setOnEditorActionListener(null);
    view7f0900c8 = null;
    // After the editor listener is removed, the remaining stored views drop their click listeners,
    // and each reference is nulled so no view is held after unbinding.
    view7f0901d8.setOnClickListener(null);
    view7f0901d8 = null;
    view7f0900f6.setOnClickListener(null);
    view7f0900f6 = null;
    view7f0901e0.setOnClickListener(null);
    view7f0901e0 = null;
    view7f090269.setOnClickListener(null);
    view7f090269 = null;
    view7f09024f.setOnClickListener(null);
    view7f09024f = null;
    view7f090271.setOnClickListener(null);
    view7f090271 = null;
    view7f0900eb.setOnClickListener(null);
    view7f0900eb = null;
    view7f090222.setOnClickListener(null);
    view7f090222 = null;
  }
}
