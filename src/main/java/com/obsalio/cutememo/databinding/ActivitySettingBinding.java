/*
 * Gives typed, final references to the views of the activity_setting layout: the back_setting
 * image, the more_setting_list list, and the folder_textview, more_cheat, more_version_name,
 * oss_license and tutorial_experiment_debug text views. inflate creates the layout and delegates
 * to bind, which finds each view by ID in turn. bind builds the binding only when all seven views
 * are present and throws a NullPointerException naming the first missing ID otherwise.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsalio.cutememo.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of the layout held as a FrameLayout; bind casts rootView to this type, so a layout with a
   * different root type fails at that cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backSetting;

  @NonNull
  public final TextView folderTextview;

  @NonNull
  public final TextView moreCheat;

  @NonNull
  public final ListView moreSettingList;

  @NonNull
  public final TextView moreVersionName;

  @NonNull
  public final TextView ossLicense;

  @NonNull
  public final TextView tutorialExperimentDebug;

  /**
   * Private, so bindings come only from bind after every view has been found.
   */
  private ActivitySettingBinding(@NonNull FrameLayout rootView, @NonNull ImageView backSetting,
      @NonNull TextView folderTextview, @NonNull TextView moreCheat,
      @NonNull ListView moreSettingList, @NonNull TextView moreVersionName,
      @NonNull TextView ossLicense, @NonNull TextView tutorialExperimentDebug) {
    this.rootView = rootView;
    this.backSetting = backSetting;
    this.folderTextview = folderTextview;
    this.moreCheat = moreCheat;
    this.moreSettingList = moreSettingList;
    this.moreVersionName = moreVersionName;
    this.ossLicense = ossLicense;
    this.tutorialExperimentDebug = tutorialExperimentDebug;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; addView below attaches the root, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id keeps the view currently looked up so a missing one can be named in the error below.
    int id;
    // Each failed lookup breaks out of this block with id set to that view's ID, so execution
    // reaches the throw instead of the return.
    missingId: {
      id = R.id.back_setting;
      ImageView backSetting = ViewBindings.findChildViewById(rootView, id);
      if (backSetting == null) {
        break missingId;
      }

      id = R.id.folder_textview;
      TextView folderTextview = ViewBindings.findChildViewById(rootView, id);
      if (folderTextview == null) {
        break missingId;
      }

      id = R.id.more_cheat;
      TextView moreCheat = ViewBindings.findChildViewById(rootView, id);
      if (moreCheat == null) {
        break missingId;
      }

      id = R.id.more_setting_list;
      ListView moreSettingList = ViewBindings.findChildViewById(rootView, id);
      if (moreSettingList == null) {
        break missingId;
      }

      id = R.id.more_version_name;
      TextView moreVersionName = ViewBindings.findChildViewById(rootView, id);
      if (moreVersionName == null) {
        break missingId;
      }

      id = R.id.oss_license;
      TextView ossLicense = ViewBindings.findChildViewById(rootView, id);
      if (ossLicense == null) {
        break missingId;
      }

      id = R.id.tutorial_experiment_debug;
      TextView tutorialExperimentDebug = ViewBindings.findChildViewById(rootView, id);
      if (tutorialExperimentDebug == null) {
        break missingId;
      }

      // Reached only if all seven lookups found a view; the FrameLayout cast throws
      // ClassCastException for a root of another type.
      return new ActivitySettingBinding((FrameLayout) rootView, backSetting, folderTextview,
          moreCheat, moreSettingList, moreVersionName, ossLicense, tutorialExperimentDebug);
    }
    // The resource name is used in place of the raw integer so the error shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
