/*
 * Gives typed access to the views of the item_folder_manage layout: a MaterialCardView holding a
 * delete button, a drag handle image and two text views. inflate produces the card and passes it
 * to bind, which looks up the four children in a fixed order. bind builds the binding only after
 * all four are found and otherwise throws, naming the first missing id. The root is cast to
 * MaterialCardView only when the binding is constructed, after the lookups.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obsalio.cutememo.R;

public final class ItemFolderManageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton buttonFolderDelete;

  @NonNull
  public final ImageView imageDragHandle;

  @NonNull
  public final TextView textFolderCount;

  @NonNull
  public final TextView textFolderName;

  /**
   * Reached only through bind, so all four child references are non-null.
   */
  private ItemFolderManageBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton buttonFolderDelete, @NonNull ImageView imageDragHandle,
      @NonNull TextView textFolderCount, @NonNull TextView textFolderName) {
    this.rootView = rootView;
    this.buttonFolderDelete = buttonFolderDelete;
    this.imageDragHandle = imageDragHandle;
    this.textFolderCount = textFolderCount;
    this.textFolderName = textFolderName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFolderManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly in
   * parent.addView.
   */
  @NonNull
  public static ItemFolderManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the returned view is the card itself, not parent, so bind receives the
    // right root.
    View root = inflater.inflate(R.layout.item_folder_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFolderManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null result from any lookup breaks here and skips the constructor call.
    missingId: {
      // Order matters for the error: if imageDragHandle and textFolderName are both absent, the
      // message names imageDragHandle, because it is checked first.
      id = R.id.buttonFolderDelete;
      ImageButton buttonFolderDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonFolderDelete == null) {
        break missingId;
      }

      id = R.id.imageDragHandle;
      ImageView imageDragHandle = ViewBindings.findChildViewById(rootView, id);
      if (imageDragHandle == null) {
        break missingId;
      }

      id = R.id.textFolderCount;
      TextView textFolderCount = ViewBindings.findChildViewById(rootView, id);
      if (textFolderCount == null) {
        break missingId;
      }

      id = R.id.textFolderName;
      TextView textFolderName = ViewBindings.findChildViewById(rootView, id);
      if (textFolderName == null) {
        break missingId;
      }

      // The root cast happens here, so a wrong root type with all four children present fails with
      // ClassCastException rather than the missing-view error.
      return new ItemFolderManageBinding((MaterialCardView) rootView, buttonFolderDelete,
          imageDragHandle, textFolderCount, textFolderName);
    }
    // The message names the resource in full, for example
    // "com.obsalio.cutememo:id/textFolderName".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers that want to catch a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
