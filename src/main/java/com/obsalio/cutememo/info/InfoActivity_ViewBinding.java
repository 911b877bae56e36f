/*
 * Wires InfoActivity to its layout by assigning three required text views and a share image, and
 * by routing debounced clicks on the share image to share() and on the back control to back(). The
 * constructor does every lookup once. unbind() later clears the activity's fields and detaches
 * both listeners.
 */
package com.obsalio.cutememo.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalio.cutememo.R;

public class InfoActivity_ViewBinding implements Unbinder {
  private InfoActivity target;

  private View shareInfoView;

  private View backInfoView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set, or each
   * required lookup throws an IllegalStateException that names the missing field or method.
   */
  public InfoActivity_ViewBinding(InfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InfoActivity_ViewBinding(final InfoActivity target, View source) {
    this.target = target;

    View view;
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.date_info, "field 'textViewDate'", TextView.class);
    target.textViewUpdate = Utils.findRequiredViewAsType(source, R.id.dateUpdate_info, "field 'textViewUpdate'", TextView.class);
    target.textViewBackup = Utils.findRequiredViewAsType(source, R.id.backup_info, "field 'textViewBackup'", TextView.class);
    // One lookup serves both the field and the click handler. A view at share_info that is not an
    // ImageView makes castView throw.
    view = Utils.findRequiredView(source, R.id.share_info, "field 'imageViewShare' and method 'share'");
    target.imageViewShare = Utils.castView(view, R.id.share_info, "field 'imageViewShare'", ImageView.class);
    shareInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    InfoActivity target = this.target;
    // Clearing target first means a second unbind() throws here instead of running the cleanup
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewDate = null;
    target.textViewUpdate = null;
    target.textViewBackup = null;
    target.imageViewShare = null;

    shareInfoView.setOnClickListener(null);
    shareInfoView = null;
    backInfoView.setOnClickListener(null);
    backInfoView = null;
  }
}
