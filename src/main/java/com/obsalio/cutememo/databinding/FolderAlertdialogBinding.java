/*
 * Wraps the views of the folder_alertdialog layout: a LinearLayout root and one EditText inside
 * it. Callers either use inflate, which builds the tree and hands it to bind, or give an already
 * inflated tree to bind directly. bind looks the EditText up by id and throws if it is absent, so
 * a constructed instance never holds a null field.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsalio.cutememo.R;

public final class FolderAlertdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText folderAlertEdittext;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout layoutFolderDialog;

  private FolderAlertdialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText folderAlertEdittext, @NonNull LinearLayout layoutFolderDialog) {
    this.rootView = rootView;
    this.folderAlertEdittext = folderAlertEdittext;
    this.layoutFolderDialog = layoutFolderDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderAlertdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderAlertdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params without attaching the
    // view. The addView below does the attaching, and attachToParent true with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.folder_alertdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderAlertdialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.folder_alert_edittext;
      EditText folderAlertEdittext = ViewBindings.findChildViewById(rootView, id);
      if (folderAlertEdittext == null) {
        break missingId;
      }

      LinearLayout layoutFolderDialog = (LinearLayout) rootView;

      return new FolderAlertdialogBinding((LinearLayout) rootView, folderAlertEdittext,
          layoutFolderDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
