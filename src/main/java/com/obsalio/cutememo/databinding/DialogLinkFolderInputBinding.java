/*
 * Exposes editFolderName, a TextInputEditText, and inputFolderName, a TextInputLayout, from the
 * dialog_link_folder_input layout, which has a LinearLayout root. inflate builds the tree, and
 * bind looks up editFolderName and then inputFolderName, throwing for the first absent id, so a
 * caller gets both views or an exception.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obsalio.cutememo.R;

public final class DialogLinkFolderInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText editFolderName;

  @NonNull
  public final TextInputLayout inputFolderName;

  /**
   * Private, so a holder exists only after bind has found both views.
   */
  private DialogLinkFolderInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText editFolderName, @NonNull TextInputLayout inputFolderName) {
    this.rootView = rootView;
    this.editFolderName = editFolderName;
    this.inputFolderName = inputFolderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLinkFolderInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLinkFolderInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the view stays unattached, which suits handing the root to another
    // container; true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_link_folder_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLinkFolderInputBinding bind(@NonNull View rootView) {
    int id;
    // editFolderName is checked before inputFolderName, so if both are missing the message names
    // editFolderName.
    missingId: {
      id = R.id.editFolderName;
      TextInputEditText editFolderName = ViewBindings.findChildViewById(rootView, id);
      if (editFolderName == null) {
        break missingId;
      }

      id = R.id.inputFolderName;
      TextInputLayout inputFolderName = ViewBindings.findChildViewById(rootView, id);
      if (inputFolderName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with any other root class fails here with
      // ClassCastException.
      return new DialogLinkFolderInputBinding((LinearLayout) rootView, editFolderName,
          inputFolderName);
    }
    // id still holds the id of the lookup that failed, and its resource name is put into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
