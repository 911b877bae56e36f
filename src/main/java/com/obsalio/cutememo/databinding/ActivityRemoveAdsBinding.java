/*
 * Holds typed references to the views of the activity_remove_ads layout: the back button, the ad
 * upgrade row, the liteM, liteY, proM and proY upgrade rows, and the text view inside each row.
 * Either inflate overload builds the layout and hands it to bind, which finds every view by ID in
 * a fixed order and calls the private constructor only after all of them are found. bind can also
 * be called directly on a view tree inflated elsewhere. Every field is final and set once, so a
 * binding stays tied to the single view tree it was built from.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsalio.cutememo.R;

public final class ActivityRemoveAdsBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot; bind casts the view it receives to
   * LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adUpgrade;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final LinearLayout liteMUpgrade;

  @NonNull
  public final LinearLayout liteYUpgrade;

  @NonNull
  public final LinearLayout proMUpgrade;

  @NonNull
  public final LinearLayout proYUpgrade;

  @NonNull
  public final TextView textViewAdUpgrade;

  @NonNull
  public final TextView textViewLiteMUpgrade;

  @NonNull
  public final TextView textViewLiteYUpgrade;

  @NonNull
  public final TextView textViewProMUpgrade;

  @NonNull
  public final TextView textViewProYUpgrade;

  /**
   * Private, so every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private ActivityRemoveAdsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adUpgrade,
      @NonNull ImageView buttonBack, @NonNull LinearLayout liteMUpgrade,
      @NonNull LinearLayout liteYUpgrade, @NonNull LinearLayout proMUpgrade,
      @NonNull LinearLayout proYUpgrade, @NonNull TextView textViewAdUpgrade,
      @NonNull TextView textViewLiteMUpgrade, @NonNull TextView textViewLiteYUpgrade,
      @NonNull TextView textViewProMUpgrade, @NonNull TextView textViewProYUpgrade) {
    this.rootView = rootView;
    this.adUpgrade = adUpgrade;
    this.buttonBack = buttonBack;
    this.liteMUpgrade = liteMUpgrade;
    this.liteYUpgrade = liteYUpgrade;
    this.proMUpgrade = proMUpgrade;
    this.proYUpgrade = proYUpgrade;
    this.textViewAdUpgrade = textViewAdUpgrade;
    this.textViewLiteMUpgrade = textViewLiteMUpgrade;
    this.textViewLiteYUpgrade = textViewLiteYUpgrade;
    this.textViewProMUpgrade = textViewProMUpgrade;
    this.textViewProYUpgrade = textViewProYUpgrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityRemoveAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below lets a parent supply layout params
    // during inflation, while attaching happens only when asked; with attachToParent true, parent
    // must not be null or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_remove_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated views go through the same ID checks as a view passed straight to bind.
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each required view; the first missing ID stops the search,
   * so only that one is reported even when several are absent.
   */
  @NonNull
  public static ActivityRemoveAdsBinding bind(@NonNull View rootView) {
    // id keeps the view currently looked up so a missing one can be named in the error below.
    int id;
    // Any break out of this labeled block skips the return and falls through to the error path
    // with id still holding the ID that failed; for example, if button_back is absent, id equals
    // R.id.button_back when the block ends.
    missingId: {
      id = R.id.ad_upgrade;
      LinearLayout adUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (adUpgrade == null) {
        break missingId;
      }

      id = R.id.button_back;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.liteM_upgrade;
      LinearLayout liteMUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (liteMUpgrade == null) {
        break missingId;
      }

      id = R.id.liteY_upgrade;
      LinearLayout liteYUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (liteYUpgrade == null) {
        break missingId;
      }

      id = R.id.proM_upgrade;
      LinearLayout proMUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (proMUpgrade == null) {
        break missingId;
      }

      id = R.id.proY_upgrade;
      LinearLayout proYUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (proYUpgrade == null) {
        break missingId;
      }

      id = R.id.textViewAd_upgrade;
      TextView textViewAdUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdUpgrade == null) {
        break missingId;
      }

      id = R.id.textViewLiteM_upgrade;
      TextView textViewLiteMUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (textViewLiteMUpgrade == null) {
        break missingId;
      }

      id = R.id.textViewLiteY_upgrade;
      TextView textViewLiteYUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (textViewLiteYUpgrade == null) {
        break missingId;
      }

      id = R.id.textViewProM_upgrade;
      TextView textViewProMUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (textViewProMUpgrade == null) {
        break missingId;
      }

      id = R.id.textViewProY_upgrade;
      TextView textViewProYUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (textViewProYUpgrade == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityRemoveAdsBinding((LinearLayout) rootView, adUpgrade, buttonBack,
          liteMUpgrade, liteYUpgrade, proMUpgrade, proYUpgrade, textViewAdUpgrade,
          textViewLiteMUpgrade, textViewLiteYUpgrade, textViewProMUpgrade, textViewProYUpgrade);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
