/*
 * Wraps the item_link_folder_preview layout, a MaterialCardView holding two required text views, a
 * folder name and a count. inflate always delegates to bind, which builds the binding only when
 * both are found.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obsalio.cutememo.R;

public final class ItemLinkFolderPreviewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView textFolderCount;

  @NonNull
  public final TextView textFolderName;

  private ItemLinkFolderPreviewBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView textFolderCount, @NonNull TextView textFolderName) {
    this.rootView = rootView;
    this.textFolderCount = textFolderCount;
    this.textFolderName = textFolderName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkFolderPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkFolderPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the card, not the parent, is what bind receives; a true
    // attachToParent adds the card afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_link_folder_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkFolderPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.textFolderCount;
      // The search covers rootView's descendants only, and the result is cast to TextView, so
      // another view class under this ID throws ClassCastException rather than breaking out.
      TextView textFolderCount = ViewBindings.findChildViewById(rootView, id);
      if (textFolderCount == null) {
        break missingId;
      }

      id = R.id.textFolderName;
      TextView textFolderName = ViewBindings.findChildViewById(rootView, id);
      if (textFolderName == null) {
        break missingId;
      }

      // The root must itself be a MaterialCardView, or this cast throws after both lookups have
      // succeeded.
      return new ItemLinkFolderPreviewBinding((MaterialCardView) rootView, textFolderCount,
          textFolderName);
    }
    // Reached only through a break, with id naming the missing view; if textFolderCount is absent,
    // the name lookup for textFolderName never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
