/*
 * Connects a MoreFragment to its inflated layout. It sets two optional views and a required drive
 * view stored as a plain View, and routes debounced clicks on five rows to the fragment's
 * handlers. There is only a two-argument constructor, so the caller supplies the fragment's root
 * view. unbind() clears the three fragment fields, removes every listener, and leaves the binding
 * unusable.
 */
package com.obsalio.cutememo.more;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.obsalio.cutememo.R;

public final class MoreFragment_ViewBinding implements Unbinder {
  private MoreFragment target;

  /**
   * Held only so unbind() can remove its listener. The fragment holds the same view as driveView.
   */
  private View settingsDriveView;

  private View reviewView;

  private View backupView;

  private View settingView;

  private View adsView;

  public MoreFragment_ViewBinding(final MoreFragment target, View source) {
    this.target = target;

    View view;
    // Optional lookups leave textViewId or mAdView null when the layout lacks them, so the
    // fragment has to null-check these two fields.
    target.textViewId = Utils.findOptionalViewAsType(source, R.id.textViewId_more, "field 'textViewId'", TextView.class);
    target.mAdView = Utils.findOptionalViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
    // This lookup is required, so a missing more_settings_drive throws an IllegalStateException
    // whose message includes the description string.
    view = Utils.findRequiredView(source, R.id.more_settings_drive, "method 'clickDrive'");
    target.driveView = view;
    settingsDriveView = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession, so a
    // fast double tap does not call clickDrive twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDrive();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutReview_more, "method 'goReview'");
    reviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goReview();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutId_more, "method 'goBackup'");
    backupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBackup();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_more, "method 'goSetting'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.more_settings_ads, "method 'clickAdsView'");
    adsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAdsView();
      }
    });
  }

  @Override
  public void unbind() {
    MoreFragment target = this.target;
    // target is cleared on the first call, so calling unbind() again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewId = null;
    target.mAdView = null;
    target.driveView = null;

    // Removing each listener ensures a click after unbinding no longer calls into the fragment,
    // whose fields are now null.
    settingsDriveView.setOnClickListener(null);
    settingsDriveView = null;
    reviewView.setOnClickListener(null);
    reviewView = null;
    backupView.setOnClickListener(null);
    backupView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    adsView.setOnClickListener(null);
    adsView = null;
  }
}
