/*
 * Connects the 2x1 D-day selection screen to its layout: it binds the transparency seek bar, its
 * title, the list, the transparent layout and two type icons as fields, and routes clicks on the
 * OK, home and two type layouts to clickOk, clickHome, clickType1 and clickType2. The OK and home
 * views are stored on the target as TextViews as well as being clickable, while the type layouts
 * are clickable only. unbind nulls eight target fields, detaches four listeners and can run once.
 */
package com.obsalio.cutememo.dday;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalio.cutememo.R;

public class DdaySelectActivityConfigure_2x1_ViewBinding implements Unbinder {
  private DdaySelectActivityConfigure_2x1 target;

  private View view2131361766;

  private View view2131361794;

  private View view2131362295;

  private View view2131362076;

  /**
   * Uses the window's decor view as the root, so the content view must be set before this runs.
   */
  public DdaySelectActivityConfigure_2x1_ViewBinding(DdaySelectActivityConfigure_2x1 target) {
    this(target, target.getWindow().getDecorView());
  }

  public DdaySelectActivityConfigure_2x1_ViewBinding(final DdaySelectActivityConfigure_2x1 target,
      View source) {
    this.target = target;

    View view;
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.select_dday_configure_transparent_seekbar, "field 'seekBar'", SeekBar.class);
    // The view is first found as a plain View for the listener, then castView checks it is a
    // TextView and throws with the quoted field name if not.
    view = Utils.findRequiredView(source, R.id.select_dday_configure_button_trans_ok, "field 'transButton' and method 'clickOk'");
    target.transButton = Utils.castView(view, R.id.select_dday_configure_button_trans_ok, "field 'transButton'", TextView.class);
    view2131361766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOk();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_dday_configure_button_home, "field 'homeButton' and method 'clickHome'");
    target.homeButton = Utils.castView(view, R.id.select_dday_configure_button_home, "field 'homeButton'", TextView.class);
    view2131361794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHome();
      }
    });
    target.transTitleTextView = Utils.findRequiredViewAsType(source, R.id.select_dday_configure_transparent_textview, "field 'transTitleTextView'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.select_dday_configure_listview, "field 'listView'", RecyclerView.class);
    // layoutTransparent is kept as a plain View, so any view type under that id is accepted.
    target.layoutTransparent = Utils.findRequiredView(source, R.id.select_dday_configure_transparent_layout, "field 'layoutTransparent'");
    target.iconType1 = Utils.findRequiredViewAsType(source, R.id.iconType1_selectDday, "field 'iconType1'", ImageView.class);
    target.iconType2 = Utils.findRequiredViewAsType(source, R.id.iconType2_selectDday, "field 'iconType2'", ImageView.class);
    // Clicks land on the type layouts, while the icons inside them are only held as fields.
    view = Utils.findRequiredView(source, R.id.layoutType1_selectDday, "method 'clickType1'");
    view2131362295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickType1();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutType2_selectDday, "method 'clickType2'");
    view2131362076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickType2();
      }
    });
  }

  @Override
  public void unbind() {
    DdaySelectActivityConfigure_2x1 target = this.target;
    // Throws on a second call because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekBar = null;
    target.transButton = null;
    target.homeButton = null;
    target.transTitleTextView = null;
    target.listView = null;
    target.layoutTransparent = null;
    target.iconType1 = null;
    target.iconType2 = null;

    view2131361766.setOnClickListener(null);
    view2131361766 = null;
    view2131361794.setOnClickListener(null);
    view2131361794 = null;
    view2131362295.setOnClickListener(null);
    view2131362295 = null;
    view2131362076.setOnClickListener(null);
    view2131362076 = null;
  }
}
