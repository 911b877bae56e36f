/*
 * Gives typed access to five views inside the activity_info layout, whose root is a LinearLayout:
 * two ImageViews and three TextViews. inflate builds the tree and hands it to bind. bind looks up
 * each id in order and constructs the object only once all five are present; otherwise it throws
 * with the missing view's resource name.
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

public final class ActivityInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView backupInfo;

  @NonNull
  public final TextView dateInfo;

  @NonNull
  public final TextView dateUpdateInfo;

  @NonNull
  public final ImageView shareInfo;

  /**
   * Private, so an instance exists only after bind has found every view and none of these fields
   * is null.
   */
  private ActivityInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView backupInfo, @NonNull TextView dateInfo, @NonNull TextView dateUpdateInfo,
      @NonNull ImageView shareInfo) {
    this.rootView = rootView;
    this.back = back;
    this.backupInfo = backupInfo;
    this.dateInfo = dateInfo;
    this.dateUpdateInfo = dateUpdateInfo;
    this.shareInfo = shareInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout params from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only when asked; in that case parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.back;
      // Ids are looked up exactly as declared in the layout, including mixed forms such as
      // dateUpdate_info, even where the field name differs.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backup_info;
      TextView backupInfo = ViewBindings.findChildViewById(rootView, id);
      if (backupInfo == null) {
        break missingId;
      }

      id = R.id.date_info;
      TextView dateInfo = ViewBindings.findChildViewById(rootView, id);
      if (dateInfo == null) {
        break missingId;
      }

      id = R.id.dateUpdate_info;
      TextView dateUpdateInfo = ViewBindings.findChildViewById(rootView, id);
      if (dateUpdateInfo == null) {
        break missingId;
      }

      id = R.id.share_info;
      ImageView shareInfo = ViewBindings.findChildViewById(rootView, id);
      if (shareInfo == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups, so a missing child is reported before a
      // wrong root type would be.
      return new ActivityInfoBinding((LinearLayout) rootView, back, backupInfo, dateInfo,
          dateUpdateInfo, shareInfo);
    }
    // If back and backup_info are found but date_info is not, id equals R.id.date_info here and
    // the message ends with its resource name; dateUpdate_info and share_info are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
