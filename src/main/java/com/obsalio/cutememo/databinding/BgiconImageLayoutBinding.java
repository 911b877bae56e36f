/*
 * Binds bgicon_image_layout, whose FrameLayout root is itself one of the exposed views, together
 * with the bgiconImageView_layout ImageView inside it. bind takes the root by a cast and looks up
 * only the image, throwing a NullPointerException that names the image's ID if it is missing.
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

public final class BgiconImageLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView: the layout's root carries this ID, so it is taken from rootView
   * instead of being searched for among its children.
   */
  @NonNull
  public final FrameLayout bgiconImageLayout;

  @NonNull
  public final ImageView bgiconImageViewLayout;

  private BgiconImageLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bgiconImageLayout, @NonNull ImageView bgiconImageViewLayout) {
    this.rootView = rootView;
    this.bgiconImageLayout = bgiconImageLayout;
    this.bgiconImageViewLayout = bgiconImageViewLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgiconImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgiconImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bgicon_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgiconImageLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so the error below can name it; the root needs no lookup, so
    // the image is the only ID checked.
    int id;
    missingId: {
      // A cast rather than a lookup, so this step cannot break to the error; it throws
      // ClassCastException before any ID check if rootView is not a FrameLayout.
      FrameLayout bgiconImageLayout = (FrameLayout) rootView;
      id = R.id.bgiconImageView_layout;
      ImageView bgiconImageViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgiconImageViewLayout == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as bgiconImageLayout, so both fields
      // refer to the same view.
      return new BgiconImageLayoutBinding((FrameLayout) rootView, bgiconImageLayout,
          bgiconImageViewLayout);
    }
    // Reached only when the image is absent, so the message always names bgiconImageView_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
