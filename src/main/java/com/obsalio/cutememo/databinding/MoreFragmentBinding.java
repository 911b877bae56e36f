/*
 * Binds the views of the more_fragment layout, whose root is a CoordinatorLayout, to 23 typed
 * public fields. Both inflate overloads inflate the layout and pass the root to bind, which looks
 * up each child by ID, stops at the first one it cannot find, and otherwise casts the root and
 * calls the private constructor. Because the constructor is reachable only through bind, an
 * instance always carries a non-null reference for every field. The fields mix four
 * ConstraintLayouts, five ImageViews, eleven TextViews, a FrameLayout, a LinearLayout and a
 * SwitchMaterial, each typed to match the view it is bound to.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.obsalio.cutememo.R;

public final class MoreFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CoordinatorLayout, so callers can use that type without a cast of
   * their own.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The lookup in bind returns whatever view carries this ID. If that view's class does not fit
   * the declared field type, the assignment in bind throws ClassCastException rather than yielding
   * null, so the field type and the layout must agree.
   */
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ConstraintLayout debugAdsContainer;

  @NonNull
  public final ImageView debugAdsIcon;

  @NonNull
  public final TextView debugAdsSubtitle;

  /**
   * Typed as the Material Components switch, so the layout must use that class, or a subclass of
   * it, for this ID.
   */
  @NonNull
  public final SwitchMaterial debugAdsSwitch;

  @NonNull
  public final TextView debugAdsTitle;

  @NonNull
  public final TextView folderTextview;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageViewTutorial;

  @NonNull
  public final ConstraintLayout layoutIdMore;

  @NonNull
  public final ConstraintLayout layoutReviewMore;

  @NonNull
  public final ConstraintLayout layoutTutorialMore;

  @NonNull
  public final TextView moreSettingsAds;

  @NonNull
  public final LinearLayout moreSettingsDrive;

  @NonNull
  public final TextView privacyOptions;

  @NonNull
  public final ImageView settingMore;

  @NonNull
  public final TextView textViewIdMore;

  @NonNull
  public final TextView textViewReviewSubtitle;

  @NonNull
  public final TextView textViewReviewTitle;

  @NonNull
  public final TextView textViewTutorialAction;

  @NonNull
  public final TextView textViewTutorialSubtitle;

  @NonNull
  public final TextView textViewTutorialTitle;

  /**
   * Private, so bind is the only caller and every argument has been checked for null before it
   * arrives here.
   */
  private MoreFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout adView,
      @NonNull ConstraintLayout debugAdsContainer, @NonNull ImageView debugAdsIcon,
      @NonNull TextView debugAdsSubtitle, @NonNull SwitchMaterial debugAdsSwitch,
      @NonNull TextView debugAdsTitle, @NonNull TextView folderTextview,
      @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull ImageView imageViewTutorial, @NonNull ConstraintLayout layoutIdMore,
      @NonNull ConstraintLayout layoutReviewMore, @NonNull ConstraintLayout layoutTutorialMore,
      @NonNull TextView moreSettingsAds, @NonNull LinearLayout moreSettingsDrive,
      @NonNull TextView privacyOptions, @NonNull ImageView settingMore,
      @NonNull TextView textViewIdMore, @NonNull TextView textViewReviewSubtitle,
      @NonNull TextView textViewReviewTitle, @NonNull TextView textViewTutorialAction,
      @NonNull TextView textViewTutorialSubtitle, @NonNull TextView textViewTutorialTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.debugAdsContainer = debugAdsContainer;
    this.debugAdsIcon = debugAdsIcon;
    this.debugAdsSubtitle = debugAdsSubtitle;
    this.debugAdsSwitch = debugAdsSwitch;
    this.debugAdsTitle = debugAdsTitle;
    this.folderTextview = folderTextview;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageViewTutorial = imageViewTutorial;
    this.layoutIdMore = layoutIdMore;
    this.layoutReviewMore = layoutReviewMore;
    this.layoutTutorialMore = layoutTutorialMore;
    this.moreSettingsAds = moreSettingsAds;
    this.moreSettingsDrive = moreSettingsDrive;
    this.privacyOptions = privacyOptions;
    this.settingMore = settingMore;
    this.textViewIdMore = textViewIdMore;
    this.textViewReviewSubtitle = textViewReviewSubtitle;
    this.textViewReviewTitle = textViewReviewTitle;
    this.textViewTutorialAction = textViewTutorialAction;
    this.textViewTutorialSubtitle = textViewTutorialSubtitle;
    this.textViewTutorialTitle = textViewTutorialTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach, so the root's own layout attributes are not turned
   * into layout parameters.
   */
  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build fitting layout parameters; attaching is done
    // separately below, so the inflater never adds the view itself.
    View root = inflater.inflate(R.layout.more_fragment, parent, false);
    // With attachToParent true, parent must not be null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a view throws while the root may already be
    // inside parent.
    return bind(root);
  }

  /**
   * rootView must be this layout's CoordinatorLayout root. A different root type that still holds
   * all 23 views gets through every lookup and then fails the cast below with ClassCastException.
   */
  @NonNull
  public static MoreFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each step stores the ID in id before searching, so a break out of this block leaves id
    // naming the view that was not found. Views after it in the order are never looked up.
    missingId: {
      // Lookups run in the order of the fields, which decides which ID is reported when more than
      // one view is missing.
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.debug_ads_container;
      ConstraintLayout debugAdsContainer = ViewBindings.findChildViewById(rootView, id);
      if (debugAdsContainer == null) {
        break missingId;
      }

      id = R.id.debug_ads_icon;
      ImageView debugAdsIcon = ViewBindings.findChildViewById(rootView, id);
      if (debugAdsIcon == null) {
        break missingId;
      }

      id = R.id.debug_ads_subtitle;
      TextView debugAdsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (debugAdsSubtitle == null) {
        break missingId;
      }

      id = R.id.debug_ads_switch;
      SwitchMaterial debugAdsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (debugAdsSwitch == null) {
        break missingId;
      }

      id = R.id.debug_ads_title;
      TextView debugAdsTitle = ViewBindings.findChildViewById(rootView, id);
      if (debugAdsTitle == null) {
        break missingId;
      }

      id = R.id.folder_textview;
      TextView folderTextview = ViewBindings.findChildViewById(rootView, id);
      if (folderTextview == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageViewTutorial;
      ImageView imageViewTutorial = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTutorial == null) {
        break missingId;
      }

      id = R.id.layoutId_more;
      ConstraintLayout layoutIdMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutIdMore == null) {
        break missingId;
      }

      id = R.id.layoutReview_more;
      ConstraintLayout layoutReviewMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutReviewMore == null) {
        break missingId;
      }

      id = R.id.layoutTutorial_more;
      ConstraintLayout layoutTutorialMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutTutorialMore == null) {
        break missingId;
      }

      id = R.id.more_settings_ads;
      TextView moreSettingsAds = ViewBindings.findChildViewById(rootView, id);
      if (moreSettingsAds == null) {
        break missingId;
      }

      id = R.id.more_settings_drive;
      LinearLayout moreSettingsDrive = ViewBindings.findChildViewById(rootView, id);
      if (moreSettingsDrive == null) {
        break missingId;
      }

      id = R.id.privacy_options;
      TextView privacyOptions = ViewBindings.findChildViewById(rootView, id);
      if (privacyOptions == null) {
        break missingId;
      }

      id = R.id.setting_more;
      ImageView settingMore = ViewBindings.findChildViewById(rootView, id);
      if (settingMore == null) {
        break missingId;
      }

      id = R.id.textViewId_more;
      TextView textViewIdMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewIdMore == null) {
        break missingId;
      }

      id = R.id.textViewReviewSubtitle;
      TextView textViewReviewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewReviewSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewReviewTitle;
      TextView textViewReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewReviewTitle == null) {
        break missingId;
      }

      id = R.id.textViewTutorialAction;
      TextView textViewTutorialAction = ViewBindings.findChildViewById(rootView, id);
      if (textViewTutorialAction == null) {
        break missingId;
      }

      id = R.id.textViewTutorialSubtitle;
      TextView textViewTutorialSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTutorialSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewTutorialTitle;
      TextView textViewTutorialTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTutorialTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Eleven of them are
      // TextViews and four are ConstraintLayouts, so a swap among the same type would still
      // compile but would bind the wrong view to a field.
      return new MoreFragmentBinding((CoordinatorLayout) rootView, adView, debugAdsContainer,
          debugAdsIcon, debugAdsSubtitle, debugAdsSwitch, debugAdsTitle, folderTextview, imageView,
          imageView2, imageViewTutorial, layoutIdMore, layoutReviewMore, layoutTutorialMore,
          moreSettingsAds, moreSettingsDrive, privacyOptions, settingMore, textViewIdMore,
          textViewReviewSubtitle, textViewReviewTitle, textViewTutorialAction,
          textViewTutorialSubtitle, textViewTutorialTitle);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form, so a
    // missing switch gives a message ending in id/debug_ads_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
