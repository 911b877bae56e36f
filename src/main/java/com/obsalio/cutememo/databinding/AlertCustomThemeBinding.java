/*
 * Binds the alert_custom_theme layout, a LinearLayout holding twelve alert_theme ImageViews, so
 * calling code can reach each one through a final field. inflate builds the layout and passes it
 * to bind. bind looks up the twelve IDs one after another, from alert_theme_black through
 * alert_theme_yellow, and creates the binding only after every lookup has returned a view. A
 * missing ID stops the lookups and raises a NullPointerException that names it.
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

public final class AlertCustomThemeBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to LinearLayout to fill this field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One final field per alert_theme ID; because the fields cannot be reassigned, views from a new
   * inflation need a new binding.
   */
  @NonNull
  public final ImageView alertThemeBlack;

  @NonNull
  public final ImageView alertThemeBlue;

  @NonNull
  public final ImageView alertThemeBrown;

  @NonNull
  public final ImageView alertThemeDarkgray;

  @NonNull
  public final ImageView alertThemeGreen;

  @NonNull
  public final ImageView alertThemeGreen2;

  @NonNull
  public final ImageView alertThemePeach;

  @NonNull
  public final ImageView alertThemePink;

  @NonNull
  public final ImageView alertThemePink2;

  @NonNull
  public final ImageView alertThemeRed;

  @NonNull
  public final ImageView alertThemeSkyblue;

  @NonNull
  public final ImageView alertThemeYellow;

  /**
   * All twelve view parameters are ImageViews, so the compiler cannot catch a mismatched order;
   * the argument order in bind must match this list exactly, or fields would point at the wrong
   * views.
   */
  private AlertCustomThemeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alertThemeBlack, @NonNull ImageView alertThemeBlue,
      @NonNull ImageView alertThemeBrown, @NonNull ImageView alertThemeDarkgray,
      @NonNull ImageView alertThemeGreen, @NonNull ImageView alertThemeGreen2,
      @NonNull ImageView alertThemePeach, @NonNull ImageView alertThemePink,
      @NonNull ImageView alertThemePink2, @NonNull ImageView alertThemeRed,
      @NonNull ImageView alertThemeSkyblue, @NonNull ImageView alertThemeYellow) {
    this.rootView = rootView;
    this.alertThemeBlack = alertThemeBlack;
    this.alertThemeBlue = alertThemeBlue;
    this.alertThemeBrown = alertThemeBrown;
    this.alertThemeDarkgray = alertThemeDarkgray;
    this.alertThemeGreen = alertThemeGreen;
    this.alertThemeGreen2 = alertThemeGreen2;
    this.alertThemePeach = alertThemePeach;
    this.alertThemePink = alertThemePink;
    this.alertThemePink2 = alertThemePink2;
    this.alertThemeRed = alertThemeRed;
    this.alertThemeSkyblue = alertThemeSkyblue;
    this.alertThemeYellow = alertThemeYellow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays unattached.
   */
  @NonNull
  public static AlertCustomThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertCustomThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; the check below attaches it only when
    // asked, and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.alert_custom_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first absent view in declaration order; later IDs are not checked once one is
   * missing.
   */
  @NonNull
  public static AlertCustomThemeBinding bind(@NonNull View rootView) {
    // id keeps the view currently looked up so a missing one can be named in the error below.
    int id;
    // Breaking out of this block leaves id set to the ID that failed and skips the return, leading
    // to the throw.
    missingId: {
      id = R.id.alert_theme_black;
      ImageView alertThemeBlack = ViewBindings.findChildViewById(rootView, id);
      if (alertThemeBlack == null) {
        break missingId;
      }

      id = R.id.alert_theme_blue;
      ImageView alertThemeBlue = ViewBindings.findChildViewById(rootView, id);
      if (alertThemeBlue == null) {
        break missingId;
      }

      id = R.id.alert_theme_brown;
      ImageView alertThemeBrown = ViewBindings.findChildViewById(rootView, id);
      if (alertThemeBrown == null) {
        break missingId;
      }

      id = R.id.alert_theme_darkgray;
      ImageView alertThemeDarkgray = ViewBindings.findChildViewById(rootView, id);
      if (alertThemeDarkgray == null) {
        break missingId;
      }

      id = R.id.alert_theme_green;
      ImageView alertThemeGreen = ViewBindings.findChildViewById(rootView, id);
      if (alertThemeGreen == null) {
        break missingId;
      }

      // alert_theme_green2 and alert_theme_pink2 are separate IDs from alert_theme_green and
      // alert_theme_pink, and each must be present on its own.
      id = R.id.alert_theme_green2;
      ImageView alertThemeGreen2 = ViewBindings.findChildViewById(rootView, id);
      if (alertThemeGreen2 == null) {
        break missingId;
      }

      id = R.id.alert_theme_peach;
      ImageView alertThemePeach = ViewBindings.findChildViewById(rootView, id);
      if (alertThemePeach == null) {
        break missingId;
      }

      id = R.id.alert_theme_pink;
      ImageView alertThemePink = ViewBindings.findChildViewById(rootView, id);
      if (alertThemePink == null) {
        break missingId;
      }

      id = R.id.alert_theme_pink2;
      ImageView alertThemePink2 = ViewBindings.findChildViewById(rootView, id);
      if (alertThemePink2 == null) {
        break missingId;
      }

      id = R.id.alert_theme_red;
      ImageView alertThemeRed = ViewBindings.findChildViewById(rootView, id);
      if (alertThemeRed == null) {
        break missingId;
      }

      id = R.id.alert_theme_skyblue;
      ImageView alertThemeSkyblue = ViewBindings.findChildViewById(rootView, id);
      if (alertThemeSkyblue == null) {
        break missingId;
      }

      id = R.id.alert_theme_yellow;
      ImageView alertThemeYellow = ViewBindings.findChildViewById(rootView, id);
      if (alertThemeYellow == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the arguments line up one-for-one with the
      // constructor's parameter order.
      return new AlertCustomThemeBinding((LinearLayout) rootView, alertThemeBlack, alertThemeBlue,
          alertThemeBrown, alertThemeDarkgray, alertThemeGreen, alertThemeGreen2, alertThemePeach,
          alertThemePink, alertThemePink2, alertThemeRed, alertThemeSkyblue, alertThemeYellow);
    }
    // Converts the failing numeric ID into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
