/*
 * Connects RemoveAdsActivity to its layout: the constructor finds each view by id, stores it on
 * the activity and wires click handlers that call back into it, and unbind reverses both. The five
 * purchase options are fields and clickable, the five text views are fields only, and the back
 * button only gets a handler. The view fields keep every clickable view so unbind can detach its
 * listener, and unbind works once per instance.
 */
package com.obsalio.cutememo.billing;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalio.cutememo.R;

public class RemoveAdsActivity_ViewBinding implements Unbinder {
  private RemoveAdsActivity target;

  private View view2131361954;

  private View view2131361967;

  private View view2131361942;

  private View view2131361966;

  private View view2131361877;

  private View view2131361958;

  /**
   * Binds against the window's decor view, so ids are searched across the whole window and the
   * activity's content must already be set or the required lookups fail.
   */
  public RemoveAdsActivity_ViewBinding(RemoveAdsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RemoveAdsActivity_ViewBinding(final RemoveAdsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, using the quoted text to name the
    // field and method in the error.
    view = Utils.findRequiredView(source, R.id.proM_upgrade, "field 'proM' and method 'clickProM'");
    target.proM = view;
    view2131361954 = view;
    // DebouncingOnClickListener ignores a click that follows a handled one almost at once, so a
    // quick double tap calls clickProM only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickProM();
      }
    });
    view = Utils.findRequiredView(source, R.id.proY_upgrade, "field 'proY' and method 'clickProY'");
    target.proY = view;
    view2131361967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickProY();
      }
    });
    view = Utils.findRequiredView(source, R.id.liteM_upgrade, "field 'liteM' and method 'clickLiteM'");
    target.liteM = view;
    view2131361942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLiteM();
      }
    });
    view = Utils.findRequiredView(source, R.id.liteY_upgrade, "field 'liteY' and method 'clickLiteY'");
    target.liteY = view;
    view2131361966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLiteY();
      }
    });
    view = Utils.findRequiredView(source, R.id.ad_upgrade, "field 'ad' and method 'clickRemoveAd'");
    target.ad = view;
    view2131361877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRemoveAd();
      }
    });
    target.textViewProM = Utils.findRequiredViewAsType(source, R.id.textViewProM_upgrade, "field 'textViewProM'", TextView.class);
    target.textViewProY = Utils.findRequiredViewAsType(source, R.id.textViewProY_upgrade, "field 'textViewProY'", TextView.class);
    target.textViewLiteM = Utils.findRequiredViewAsType(source, R.id.textViewLiteM_upgrade, "field 'textViewLiteM'", TextView.class);
    target.textViewLiteY = Utils.findRequiredViewAsType(source, R.id.textViewLiteY_upgrade, "field 'textViewLiteY'", TextView.class);
    target.textViewAd = Utils.findRequiredViewAsType(source, R.id.textViewAd_upgrade, "field 'textViewAd'", TextView.class);
    // The back button is looked up only to attach a handler; the activity holds no field for it,
    // so unbind clears no target field for it.
    view = Utils.findRequiredView(source, R.id.backButton, "method 'backButton'");
    view2131361958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButton();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second call throw
    // IllegalStateException instead of clearing again.
    RemoveAdsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.proM = null;
    target.proY = null;
    target.liteM = null;
    target.liteY = null;
    target.ad = null;
    target.textViewProM = null;
    target.textViewProY = null;
    target.textViewLiteM = null;
    target.textViewLiteY = null;
    target.textViewAd = null;

    // Listeners are removed through the saved views because the activity fields were just nulled
    // and the back button never had one.
    view2131361954.setOnClickListener(null);
    view2131361954 = null;
    view2131361967.setOnClickListener(null);
    view2131361967 = null;
    view2131361942.setOnClickListener(null);
    view2131361942 = null;
    view2131361966.setOnClickListener(null);
    view2131361966 = null;
    view2131361877.setOnClickListener(null);
    view2131361877 = null;
    view2131361958.setOnClickListener(null);
    view2131361958 = null;
  }
}
