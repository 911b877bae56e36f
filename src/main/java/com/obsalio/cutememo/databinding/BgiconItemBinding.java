/*
 * Binds bgicon_item, a FrameLayout holding the imageBgicon_item ImageView and the imageLock_item
 * FrameLayout, and exposes both as final fields. inflate builds the layout and calls bind. bind
 * looks up the image first and the lock frame second, and builds the binding only if both exist.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsalio.cutememo.R;

public final class BgiconItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageBgiconItem;

  /**
   * Found by ID below the root, so it is a separate view from rootView even though both are
   * FrameLayouts.
   */
  @NonNull
  public final FrameLayout imageLockItem;

  private BgiconItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageBgiconItem,
      @NonNull FrameLayout imageLockItem) {
    this.rootView = rootView;
    this.imageBgiconItem = imageBgiconItem;
    this.imageLockItem = imageLockItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgiconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgiconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; the addView below attaches it only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bgicon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgiconItemBinding bind(@NonNull View rootView) {
    // id keeps the view currently looked up so a missing one can be named in the error below.
    int id;
    // A missing view breaks out here with id set to its ID; if the image is absent, the lock frame
    // is never looked up.
    missingId: {
      id = R.id.imageBgicon_item;
      ImageView imageBgiconItem = ViewBindings.findChildViewById(rootView, id);
      if (imageBgiconItem == null) {
        break missingId;
      }

      id = R.id.imageLock_item;
      FrameLayout imageLockItem = ViewBindings.findChildViewById(rootView, id);
      if (imageLockItem == null) {
        break missingId;
      }

      // Both views were found; the cast throws ClassCastException if the root is not a
      // FrameLayout.
      return new BgiconItemBinding((FrameLayout) rootView, imageBgiconItem, imageLockItem);
    }
    // Converts the failing ID to its resource name so the exception says which of the two views is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
