/*
 * Wraps the item_link_folder_manage layout, whose root is a MaterialCardView, and exposes four
 * required children as final fields: a delete button, an image named as a drag handle, and two
 * text views. inflate always goes through bind, which looks the children up in a fixed order and
 * builds the binding only when all four exist. Otherwise it throws for the first ID it could not
 * find.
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

public final class ItemLinkFolderManageBinding implements ViewBinding {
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

  private ItemLinkFolderManageBinding(@NonNull MaterialCardView rootView,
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
  public static ItemLinkFolderManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkFolderManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so the view passed to
    // bind is always the card itself and not the parent.
    View root = inflater.inflate(R.layout.item_link_folder_manage, parent, false);
    if (attachToParent) {
      // Passing true with a null parent fails here, because addView is called without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkFolderManageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.buttonFolderDelete;
      // A view under this ID that is not an ImageButton throws ClassCastException at this
      // assignment; it is not reported as missing.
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

      // The card cast is the last check: a root of any other class throws ClassCastException even
      // when all four children were found.
      return new ItemLinkFolderManageBinding((MaterialCardView) rootView, buttonFolderDelete,
          imageDragHandle, textFolderCount, textFolderName);
    }
    // id still holds the failed lookup; for example, with textFolderCount absent, the name of
    // R.id.textFolderCount goes into the message, and textFolderName is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
