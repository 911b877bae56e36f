/*
 * Binds SettingActivity to its layout. It assigns a settings list and version and cheat text
 * views, and routes debounced clicks to clickVersion(), clickBack() and ossLicenseButton(view).
 * The constructor does all lookups once. unbind() reverses them by nulling the activity's three
 * fields and detaching the three listeners.
 */
package com.obsalio.cutememo.setting;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalio.cutememo.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View versionView;

  private View backSettingView;

  private View ossLicenseView;

  /**
   * Uses the window's decor view, so this must run after the activity's content is set, or the
   * required lookups throw.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.settingListView = Utils.findRequiredViewAsType(source, R.id.more_setting_list, "field 'settingListView'", ListView.class);
    // The version text is both a field and a click target, so it is found once and then cast.
    // Anything other than a TextView at that id throws.
    view = Utils.findRequiredView(source, R.id.more_version_name, "field 'mTextViewVersion' and method 'clickVersion'");
    target.mTextViewVersion = Utils.castView(view, R.id.more_version_name, "field 'mTextViewVersion'", TextView.class);
    versionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickVersion();
      }
    });
    target.mTextViewCheat = Utils.findRequiredViewAsType(source, R.id.more_cheat, "field 'mTextViewCheat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_setting, "method 'clickBack'");
    backSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.oss_license, "method 'ossLicenseButton'");
    ossLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, ossLicenseButton receives the clicked view itself.
        target.ossLicenseButton(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A repeated unbind() fails here because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingListView = null;
    target.mTextViewVersion = null;
    target.mTextViewCheat = null;

    versionView.setOnClickListener(null);
    versionView = null;
    backSettingView.setOnClickListener(null);
    backSettingView = null;
    ossLicenseView.setOnClickListener(null);
    ossLicenseView = null;
  }
}
