/*
 * Gives typed access to the single ImageView inside the item_cumo_ai_screenshot layout, whose root
 * is a MaterialCardView. inflate produces the root, bind finds the image by id, and only then is
 * the binding created.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obsalio.cutememo.R;

public final class ItemCumoAiScreenshotBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageAiScreenshot;

  /**
   * Only bind calls this, with the image already found.
   */
  private ItemCumoAiScreenshotBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imageAiScreenshot) {
    this.rootView = rootView;
    this.imageAiScreenshot = imageAiScreenshot;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCumoAiScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCumoAiScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the card itself rather than parent, as bind requires.
    View root = inflater.inflate(R.layout.item_cumo_ai_screenshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCumoAiScreenshotBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The id is recorded before the lookup so that the break path can name it.
    missingId: {
      id = R.id.imageAiScreenshot;
      ImageView imageAiScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (imageAiScreenshot == null) {
        break missingId;
      }

      // Unlike the text-style bindings, the root is cast only here, after the lookup, so a root of
      // another type with the image present fails with ClassCastException at this point.
      return new ItemCumoAiScreenshotBinding((MaterialCardView) rootView, imageAiScreenshot);
    }
    // With only one lookup, id here is always R.id.imageAiScreenshot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
