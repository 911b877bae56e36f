/*
 * Gives typed access to the views of the include_textstyle_bottom_fragment layout. Both inflate
 * overloads build the view tree and then hand its root to bind. bind casts the root, looks up each
 * required child by id and, only when every lookup succeeds, passes the results to the private
 * constructor. If any child is missing, bind throws instead, so a returned binding never has a
 * null field. The fields are final and set once, so a binding keeps pointing at the views it was
 * built from.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.slider.Slider;
import com.obsalio.cutememo.R;

public final class IncludeTextstyleBottomFragmentBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which is what ViewBinding requires; it holds the
   * same object as bg.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * bg is the root view itself, cast in bind rather than found by id, so it can never cause the
   * missing-view error.
   */
  @NonNull
  public final NestedScrollView bg;

  @NonNull
  public final MaterialButton buttonGravityCenter;

  @NonNull
  public final MaterialButton buttonGravityCenterFull;

  @NonNull
  public final MaterialButton buttonGravityEnd;

  @NonNull
  public final MaterialButton buttonGravityEndCenter;

  @NonNull
  public final MaterialButton buttonGravityStart;

  @NonNull
  public final MaterialButton buttonGravityStartCenter;

  @NonNull
  public final LinearLayout colorCircleContainer;

  @NonNull
  public final TextView gravityTitle;

  @NonNull
  public final MaterialButtonToggleGroup gravityToggleGroup;

  @NonNull
  public final Slider sliderTextSize;

  @NonNull
  public final TextView textColorTitle;

  @NonNull
  public final TextView textSizeTitle;

  @NonNull
  public final TextView textSizeValueLabel;

  /**
   * Only bind calls this constructor, after all lookups have succeeded; it stores the references
   * as given, with no checks of its own.
   */
  private IncludeTextstyleBottomFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView bg, @NonNull MaterialButton buttonGravityCenter,
      @NonNull MaterialButton buttonGravityCenterFull, @NonNull MaterialButton buttonGravityEnd,
      @NonNull MaterialButton buttonGravityEndCenter, @NonNull MaterialButton buttonGravityStart,
      @NonNull MaterialButton buttonGravityStartCenter,
      @NonNull LinearLayout colorCircleContainer, @NonNull TextView gravityTitle,
      @NonNull MaterialButtonToggleGroup gravityToggleGroup, @NonNull Slider sliderTextSize,
      @NonNull TextView textColorTitle, @NonNull TextView textSizeTitle,
      @NonNull TextView textSizeValueLabel) {
    this.rootView = rootView;
    this.bg = bg;
    this.buttonGravityCenter = buttonGravityCenter;
    this.buttonGravityCenterFull = buttonGravityCenterFull;
    this.buttonGravityEnd = buttonGravityEnd;
    this.buttonGravityEndCenter = buttonGravityEndCenter;
    this.buttonGravityStart = buttonGravityStart;
    this.buttonGravityStartCenter = buttonGravityStartCenter;
    this.colorCircleContainer = colorCircleContainer;
    this.gravityTitle = gravityTitle;
    this.gravityToggleGroup = gravityToggleGroup;
    this.sliderTextSize = sliderTextSize;
    this.textColorTitle = textColorTitle;
    this.textSizeTitle = textSizeTitle;
    this.textSizeValueLabel = textSizeValueLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout params from a container; the
   * three-argument overload lets a parent supply them.
   */
  @NonNull
  public static IncludeTextstyleBottomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * directly.
   */
  @NonNull
  public static IncludeTextstyleBottomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind must
    // receive to cast it; parent is still used to build layout params, and attaching is done by
    // hand just below.
    View root = inflater.inflate(R.layout.include_textstyle_bottom_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with ClassCastException before any lookup if rootView is not a NestedScrollView, and
   * with NullPointerException naming the first required id, in the order below, that resolves to
   * no view.
   */
  @NonNull
  public static IncludeTextstyleBottomFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    NestedScrollView bg = (NestedScrollView) rootView;

    int id;
    // Every failed check breaks out of this labeled block to the error path after it, skipping the
    // return; the String below can reuse the name because labels and variables are separate
    // namespaces in Java.
    missingId: {
      // Checks run in this order, so if both buttonGravityEnd and sliderTextSize are absent, the
      // error names buttonGravityEnd.
      id = R.id.buttonGravityCenter;
      // The view type is inferred from the assignment, so a view that has this id but another
      // class throws ClassCastException here rather than the missing-view error.
      MaterialButton buttonGravityCenter = ViewBindings.findChildViewById(rootView, id);
      if (buttonGravityCenter == null) {
        break missingId;
      }

      id = R.id.buttonGravityCenterFull;
      MaterialButton buttonGravityCenterFull = ViewBindings.findChildViewById(rootView, id);
      if (buttonGravityCenterFull == null) {
        break missingId;
      }

      id = R.id.buttonGravityEnd;
      MaterialButton buttonGravityEnd = ViewBindings.findChildViewById(rootView, id);
      if (buttonGravityEnd == null) {
        break missingId;
      }

      id = R.id.buttonGravityEndCenter;
      MaterialButton buttonGravityEndCenter = ViewBindings.findChildViewById(rootView, id);
      if (buttonGravityEndCenter == null) {
        break missingId;
      }

      id = R.id.buttonGravityStart;
      MaterialButton buttonGravityStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonGravityStart == null) {
        break missingId;
      }

      id = R.id.buttonGravityStartCenter;
      MaterialButton buttonGravityStartCenter = ViewBindings.findChildViewById(rootView, id);
      if (buttonGravityStartCenter == null) {
        break missingId;
      }

      id = R.id.colorCircleContainer;
      LinearLayout colorCircleContainer = ViewBindings.findChildViewById(rootView, id);
      if (colorCircleContainer == null) {
        break missingId;
      }

      id = R.id.gravityTitle;
      TextView gravityTitle = ViewBindings.findChildViewById(rootView, id);
      if (gravityTitle == null) {
        break missingId;
      }

      id = R.id.gravityToggleGroup;
      MaterialButtonToggleGroup gravityToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (gravityToggleGroup == null) {
        break missingId;
      }

      id = R.id.sliderTextSize;
      Slider sliderTextSize = ViewBindings.findChildViewById(rootView, id);
      if (sliderTextSize == null) {
        break missingId;
      }

      id = R.id.textColorTitle;
      TextView textColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (textColorTitle == null) {
        break missingId;
      }

      id = R.id.textSizeTitle;
      TextView textSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSizeTitle == null) {
        break missingId;
      }

      id = R.id.textSizeValueLabel;
      TextView textSizeValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (textSizeValueLabel == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view; rootView and bg are the same
      // object passed twice.
      return new IncludeTextstyleBottomFragmentBinding((NestedScrollView) rootView, bg,
          buttonGravityCenter, buttonGravityCenterFull, buttonGravityEnd, buttonGravityEndCenter,
          buttonGravityStart, buttonGravityStartCenter, colorCircleContainer, gravityTitle,
          gravityToggleGroup, sliderTextSize, textColorTitle, textSizeTitle, textSizeValueLabel);
    }
    // The message uses the full resource name, for example
    // "com.obsalio.cutememo:id/sliderTextSize".
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the lookup that failed, since each assignment comes just before its null
    // check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
