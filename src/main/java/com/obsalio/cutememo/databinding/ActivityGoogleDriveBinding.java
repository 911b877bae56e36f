/*
 * Binds the activity_google_drive layout: a ConstraintLayout root holding a back ImageView, a
 * Guideline, a RecyclerView and five TextViews. inflate produces the tree, and bind turns it into
 * an instance only after all eight children are found by id. The root is kept both as rootView for
 * getRoot and as the public activityGoogleDrive field, so the two refer to the same view. bind
 * throws NullPointerException naming the first absent id.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsalio.cutememo.R;

public final class ActivityGoogleDriveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of the root view, set from the same cast in bind as rootView.
   */
  @NonNull
  public final ConstraintLayout activityGoogleDrive;

  @NonNull
  public final ImageView back;

  /**
   * Guideline is a View subclass, so it is found by id and required just like the visible
   * children; without it, bind fails.
   */
  @NonNull
  public final Guideline guidelineTab;

  @NonNull
  public final RecyclerView recyclerviewBackup;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewBackup;

  @NonNull
  public final TextView textViewDesc;

  @NonNull
  public final TextView textViewLogin;

  @NonNull
  public final TextView textViewLogout;

  /**
   * Private; only bind calls it, and only after every lookup returned a view.
   */
  private ActivityGoogleDriveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityGoogleDrive, @NonNull ImageView back,
      @NonNull Guideline guidelineTab, @NonNull RecyclerView recyclerviewBackup,
      @NonNull TextView textView2, @NonNull TextView textViewBackup,
      @NonNull TextView textViewDesc, @NonNull TextView textViewLogin,
      @NonNull TextView textViewLogout) {
    this.rootView = rootView;
    this.activityGoogleDrive = activityGoogleDrive;
    this.back = back;
    this.guidelineTab = guidelineTab;
    this.recyclerviewBackup = recyclerviewBackup;
    this.textView2 = textView2;
    this.textViewBackup = textViewBackup;
    this.textViewDesc = textViewDesc;
    this.textViewLogin = textViewLogin;
    this.textViewLogout = textViewLogout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleDriveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, giving a detached tree whose root layout params from XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout params here. Attachment, if requested, happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_google_drive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleDriveBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // This cast sits inside the block but before the first lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException before any id is checked.
      ConstraintLayout activityGoogleDrive = (ConstraintLayout) rootView;

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Each lookup searches beneath rootView. A null means no view with this id exists in the
      // tree, and the block ends with id left at this value.
      id = R.id.guidelineTab;
      Guideline guidelineTab = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTab == null) {
        break missingId;
      }

      id = R.id.recyclerview_backup;
      RecyclerView recyclerviewBackup = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewBackup == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textViewBackup;
      TextView textViewBackup = ViewBindings.findChildViewById(rootView, id);
      if (textViewBackup == null) {
        break missingId;
      }

      id = R.id.textViewDesc;
      TextView textViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesc == null) {
        break missingId;
      }

      id = R.id.textViewLogin;
      TextView textViewLogin = ViewBindings.findChildViewById(rootView, id);
      if (textViewLogin == null) {
        break missingId;
      }

      id = R.id.textViewLogout;
      TextView textViewLogout = ViewBindings.findChildViewById(rootView, id);
      if (textViewLogout == null) {
        break missingId;
      }

      return new ActivityGoogleDriveBinding((ConstraintLayout) rootView, activityGoogleDrive, back,
          guidelineTab, recyclerviewBackup, textView2, textViewBackup, textViewDesc, textViewLogin,
          textViewLogout);
    }
    // For example, if back, guidelineTab and recyclerview_backup are found but textView2 is not,
    // id equals R.id.textView2 here and the message carries its resource name; the four later
    // TextViews are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
