package com.obsalio.cutememo.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalio.cutememo.R;

public class TodoSelectActivityConfigure_ViewBinding implements Unbinder {
  private TodoSelectActivityConfigure target;

  private View homeView;

  private View type1View;

  private View type2View;

  private View okView;

  /**
   * Uses the decor view of the activity's window, which contains the layout only after the content
   * view is set.
   */
  public TodoSelectActivityConfigure_ViewBinding(TodoSelectActivityConfigure target) {
    this(target, target.getWindow().getDecorView());
  }

  public TodoSelectActivityConfigure_ViewBinding(final TodoSelectActivityConfigure target,
      View source) {
    this.target = target;

    View view;
    // The list is looked up before the home button, so a missing list id fails before any listener
    // is attached.
    target.listView = Utils.findRequiredViewAsType(source, R.id.selecttodo_configure_listview, "field 'listView'", RecyclerView.class);
    // One lookup provides both the homeButton field and the clickHome target. The cast throws if
    // the view there is not a TextView.
    view = Utils.findRequiredView(source, R.id.selecttodo_configure_button_home, "field 'homeButton' and method 'clickHome'");
    target.homeButton = Utils.castView(view, R.id.selecttodo_configure_button_home, "field 'homeButton'", TextView.class);
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHome();
      }
    });
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.selecttodo_configure_transparent_seekbar, "field 'seekBar'", SeekBar.class);
    target.iconType1 = Utils.findRequiredViewAsType(source, R.id.iconType1_selectTodo, "field 'iconType1'", ImageView.class);
    target.iconType2 = Utils.findRequiredViewAsType(source, R.id.iconType2_selectTodo, "field 'iconType2'", ImageView.class);
    // Clicks for the first type come from the layoutType1_selectTodo view. iconType1 receives no
    // listener.
    view = Utils.findRequiredView(source, R.id.layoutType1_selectTodo, "method 'clickType1'");
    type1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickType1();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutType2_selectTodo, "method 'clickType2'");
    type2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickType2();
      }
    });
    // Because this required lookup is last, a layout without ok_selectTodo throws after the other
    // three listeners are already attached.
    view = Utils.findRequiredView(source, R.id.ok_selectTodo, "method 'clickOk'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOk();
      }
    });
  }

  @Override
  public void unbind() {
    TodoSelectActivityConfigure target = this.target;
    // The first unbind() nulls target, so any later call throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.homeButton = null;
    target.seekBar = null;
    target.iconType1 = null;
    target.iconType2 = null;

    // Listeners are removed before the views are dropped, so a click after unbinding no longer
    // reaches the activity.
    homeView.setOnClickListener(null);
    homeView = null;
    type1View.setOnClickListener(null);
    type1View = null;
    type2View.setOnClickListener(null);
    type2View = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
