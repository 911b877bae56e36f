/*
 * Wraps the upgrade_alert_custom view tree, whose only required child is one ImageView, so callers
 * can reach it directly. inflate builds the tree and passes the root to bind, which fails with a
 * named error if the image is absent.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsalio.cutememo.R;

public final class UpgradeAlertCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView upgradeAlertImageview;

  private UpgradeAlertCustomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView upgradeAlertImageview) {
    this.rootView = rootView;
    this.upgradeAlertImageview = upgradeAlertImageview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeAlertCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller attaches getRoot itself, for example as a dialog's
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeAlertCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled separately so bind always receives this layout's root rather than
    // the parent.
    View root = inflater.inflate(R.layout.upgrade_alert_custom, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeAlertCustomBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is then reported.
    int id;
    // With a single lookup, a break can only mean upgrade_alert_imageview is missing.
    missingId: {
      id = R.id.upgrade_alert_imageview;
      ImageView upgradeAlertImageview = ViewBindings.findChildViewById(rootView, id);
      if (upgradeAlertImageview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // here.
      return new UpgradeAlertCustomBinding((LinearLayout) rootView, upgradeAlertImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
