/*
 * Holds typed references to the views of the activity_firebase_backup layout, so callers reach
 * them as fields instead of looking them up by id. Both inflate overloads end in bind. bind casts
 * the root to LinearLayout, finds the eight required children by id, and only then calls the
 * private constructor, so every field of a returned object is set. The root LinearLayout is kept
 * twice: as rootView for getRoot and as the public activityGoogleDrive field. A tree lacking any
 * required id makes bind throw instead of returning a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsalio.cutememo.R;

public final class ActivityFirebaseBackupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityGoogleDrive;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView folderTextview;

  @NonNull
  public final RecyclerView recyclerviewBackup;

  @NonNull
  public final TextView textViewBackup;

  @NonNull
  public final TextView textViewDelete;

  @NonNull
  public final TextView textViewDesc;

  @NonNull
  public final TextView textViewLogin;

  @NonNull
  public final TextView textViewLogout;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private ActivityFirebaseBackupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityGoogleDrive, @NonNull ImageView back,
      @NonNull TextView folderTextview, @NonNull RecyclerView recyclerviewBackup,
      @NonNull TextView textViewBackup, @NonNull TextView textViewDelete,
      @NonNull TextView textViewDesc, @NonNull TextView textViewLogin,
      @NonNull TextView textViewLogout) {
    this.rootView = rootView;
    this.activityGoogleDrive = activityGoogleDrive;
    this.back = back;
    this.folderTextview = folderTextview;
    this.recyclerviewBackup = recyclerviewBackup;
    this.textViewBackup = textViewBackup;
    this.textViewDelete = textViewDelete;
    this.textViewDesc = textViewDesc;
    this.textViewLogin = textViewLogin;
    this.textViewLogout = textViewLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirebaseBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the tree is created detached and the root's own layout params
    // from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirebaseBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches separately below; a given parent still lets the
    // inflater build matching layout params. With attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_firebase_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirebaseBackupBinding bind(@NonNull View rootView) {
    // This cast runs before any child lookup, so a root of another type fails with
    // ClassCastException before an id is checked. The cast root also serves as the
    // activityGoogleDrive field.
    LinearLayout activityGoogleDrive = (LinearLayout) rootView;

    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.folder_textview;
      TextView folderTextview = ViewBindings.findChildViewById(rootView, id);
      if (folderTextview == null) {
        break missingId;
      }

      id = R.id.recyclerview_backup;
      RecyclerView recyclerviewBackup = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewBackup == null) {
        break missingId;
      }

      id = R.id.textViewBackup;
      TextView textViewBackup = ViewBindings.findChildViewById(rootView, id);
      if (textViewBackup == null) {
        break missingId;
      }

      id = R.id.textViewDelete;
      TextView textViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (textViewDelete == null) {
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

      return new ActivityFirebaseBackupBinding((LinearLayout) rootView, activityGoogleDrive, back,
          folderTextview, recyclerviewBackup, textViewBackup, textViewDelete, textViewDesc,
          textViewLogin, textViewLogout);
    }
    // id still holds the lookup that failed. For example, if back is found but folder_textview is
    // not, the block exits there and the message names folder_textview; the six later views are
    // never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
