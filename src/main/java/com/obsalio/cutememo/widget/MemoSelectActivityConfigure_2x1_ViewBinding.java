/*
 * Binds MemoSelectActivityConfigure_2x1 to its layout. It assigns five fields on the activity: a
 * home text button, a RecyclerView list, a seek bar and two type icons. It also routes debounced
 * clicks from the home button, two type layouts and the OK view to their handlers. unbind() nulls
 * those fields and detaches all four listeners.
 */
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

public class MemoSelectActivityConfigure_2x1_ViewBinding implements Unbinder {
  private MemoSelectActivityConfigure_2x1 target;

  private View homeView;

  private View type1View;

  private View type2View;

  private View okView;

  /**
   * Relies on the window's decor view, so the activity's content must be set first, or each
   * required lookup throws an IllegalStateException.
   */
  public MemoSelectActivityConfigure_2x1_ViewBinding(MemoSelectActivityConfigure_2x1 target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemoSelectActivityConfigure_2x1_ViewBinding(final MemoSelectActivityConfigure_2x1 target,
      View source) {
    this.target = target;

    View view;
    // The home button is both a field and the clickHome trigger, so a single lookup is cast to
    // TextView. A different view type at that id throws.
    view = Utils.findRequiredView(source, R.id.selectmemo_configure_button_home, "field 'homeButton' and method 'clickHome'");
    target.homeButton = Utils.castView(view, R.id.selectmemo_configure_button_home, "field 'homeButton'", TextView.class);
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHome();
      }
    });
    // These four views are fields only, with no listener, and the activity must not touch them
    // after unbind() has nulled them.
    target.listView = Utils.findRequiredViewAsType(source, R.id.selectmemo_configure_listview, "field 'listView'", RecyclerView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.selectmemo_configure_transparent_seekbar, "field 'seekBar'", SeekBar.class);
    target.iconType1 = Utils.findRequiredViewAsType(source, R.id.iconType1_selectMemo, "field 'iconType1'", ImageView.class);
    target.iconType2 = Utils.findRequiredViewAsType(source, R.id.iconType2_selectMemo, "field 'iconType2'", ImageView.class);
    // Type selection clicks go to the layoutType1_selectMemo view, not to iconType1, which remains
    // a plain field.
    view = Utils.findRequiredView(source, R.id.layoutType1_selectMemo, "method 'clickType1'");
    type1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickType1();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutType2_selectMemo, "method 'clickType2'");
    type2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickType2();
      }
    });
    // The OK view is the last required lookup, so a layout missing it fails only after the earlier
    // listeners are in place.
    view = Utils.findRequiredView(source, R.id.ok_selectMemo, "method 'clickOk'");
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
    MemoSelectActivityConfigure_2x1 target = this.target;
    // target is cleared here, so a second unbind() throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeButton = null;
    target.listView = null;
    target.seekBar = null;
    target.iconType1 = null;
    target.iconType2 = null;

    // Each clicked view is released only after its listener is removed, so no handler can reach
    // the activity afterwards.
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
