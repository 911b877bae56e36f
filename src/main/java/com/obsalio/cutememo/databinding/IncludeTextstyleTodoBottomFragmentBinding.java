/*
 * Gives typed access to the views of the include_textstyle_todo_bottom_fragment layout, using the
 * same inflate, bind and constructor path as the other bindings here. Compared with the text-style
 * binding above, it requires only three gravity buttons and adds a second toggle group with bold
 * and normal style buttons and a title for it. bind walks fourteen required ids in a fixed order
 * and throws on the first one that is missing. The constructor is only reached with every view
 * found, so each final field is non-null for the life of the binding.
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

public final class IncludeTextstyleTodoBottomFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same NestedScrollView instance that bg refers to.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Set from a cast of the root in bind, not from an id lookup, so it cannot be the view that is
   * reported missing.
   */
  @NonNull
  public final NestedScrollView bg;

  @NonNull
  public final MaterialButton buttonGravityCenterFull;

  @NonNull
  public final MaterialButton buttonGravityEndCenter;

  @NonNull
  public final MaterialButton buttonGravityStartCenter;

  @NonNull
  public final MaterialButton buttonStyleBold;

  @NonNull
  public final MaterialButton buttonStyleNormal;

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

  @NonNull
  public final TextView textStyleTitle;

  @NonNull
  public final MaterialButtonToggleGroup textStyleToggleGroup;

  /**
   * Private, so bind is the only way to obtain an instance, and bind calls it only after all
   * fourteen lookups have succeeded.
   */
  private IncludeTextstyleTodoBottomFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView bg, @NonNull MaterialButton buttonGravityCenterFull,
      @NonNull MaterialButton buttonGravityEndCenter,
      @NonNull MaterialButton buttonGravityStartCenter, @NonNull MaterialButton buttonStyleBold,
      @NonNull MaterialButton buttonStyleNormal, @NonNull LinearLayout colorCircleContainer,
      @NonNull TextView gravityTitle, @NonNull MaterialButtonToggleGroup gravityToggleGroup,
      @NonNull Slider sliderTextSize, @NonNull TextView textColorTitle,
      @NonNull TextView textSizeTitle, @NonNull TextView textSizeValueLabel,
      @NonNull TextView textStyleTitle, @NonNull MaterialButtonToggleGroup textStyleToggleGroup) {
    this.rootView = rootView;
    this.bg = bg;
    this.buttonGravityCenterFull = buttonGravityCenterFull;
    this.buttonGravityEndCenter = buttonGravityEndCenter;
    this.buttonGravityStartCenter = buttonGravityStartCenter;
    this.buttonStyleBold = buttonStyleBold;
    this.buttonStyleNormal = buttonStyleNormal;
    this.colorCircleContainer = colorCircleContainer;
    this.gravityTitle = gravityTitle;
    this.gravityToggleGroup = gravityToggleGroup;
    this.sliderTextSize = sliderTextSize;
    this.textColorTitle = textColorTitle;
    this.textSizeTitle = textSizeTitle;
    this.textSizeValueLabel = textSizeValueLabel;
    this.textStyleTitle = textStyleTitle;
    this.textStyleToggleGroup = textStyleToggleGroup;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root view is created without layout params from any container.
   */
  @NonNull
  public static IncludeTextstyleTodoBottomFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true with a null parent fails at parent.addView, so a parent is required
   * whenever attaching.
   */
  @NonNull
  public static IncludeTextstyleTodoBottomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root itself; with true,
    // inflate would return parent and the cast in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.include_textstyle_todo_bottom_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a NestedScrollView or the cast fails before any child is searched; a missing
   * child ends in NullPointerException instead.
   */
  @NonNull
  public static IncludeTextstyleTodoBottomFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    NestedScrollView bg = (NestedScrollView) rootView;

    int id;
    // A break from any check below jumps past the return straight to building the error message.
    missingId: {
      // Lookup order decides which id is reported: if buttonStyleBold and textStyleToggleGroup are
      // both absent, buttonStyleBold is named, because it is checked first.
      id = R.id.buttonGravityCenterFull;
      MaterialButton buttonGravityCenterFull = ViewBindings.findChildViewById(rootView, id);
      if (buttonGravityCenterFull == null) {
        break missingId;
      }

      id = R.id.buttonGravityEndCenter;
      MaterialButton buttonGravityEndCenter = ViewBindings.findChildViewById(rootView, id);
      if (buttonGravityEndCenter == null) {
        break missingId;
      }

      id = R.id.buttonGravityStartCenter;
      MaterialButton buttonGravityStartCenter = ViewBindings.findChildViewById(rootView, id);
      if (buttonGravityStartCenter == null) {
        break missingId;
      }

      // The two style buttons are found by id on their own and are not taken from
      // textStyleToggleGroup, so each must have a unique id in the layout.
      id = R.id.buttonStyleBold;
      MaterialButton buttonStyleBold = ViewBindings.findChildViewById(rootView, id);
      if (buttonStyleBold == null) {
        break missingId;
      }

      id = R.id.buttonStyleNormal;
      MaterialButton buttonStyleNormal = ViewBindings.findChildViewById(rootView, id);
      if (buttonStyleNormal == null) {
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
      // A view with this id that is not a MaterialButtonToggleGroup fails with ClassCastException
      // on this assignment, not with the missing-view message.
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

      id = R.id.textStyleTitle;
      TextView textStyleTitle = ViewBindings.findChildViewById(rootView, id);
      if (textStyleTitle == null) {
        break missingId;
      }

      id = R.id.textStyleToggleGroup;
      MaterialButtonToggleGroup textStyleToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (textStyleToggleGroup == null) {
        break missingId;
      }

      // Runs only after all fourteen checks pass; rootView is cast again here and passed alongside
      // bg, which is the same object.
      return new IncludeTextstyleTodoBottomFragmentBinding((NestedScrollView) rootView, bg,
          buttonGravityCenterFull, buttonGravityEndCenter, buttonGravityStartCenter, buttonStyleBold,
          buttonStyleNormal, colorCircleContainer, gravityTitle, gravityToggleGroup, sliderTextSize,
          textColorTitle, textSizeTitle, textSizeValueLabel, textStyleTitle, textStyleToggleGroup);
    }
    // This yields a full name such as "com.obsalio.cutememo:id/textStyleToggleGroup".
    String missingId = rootView.getResources().getResourceName(id);
    // id is the last value assigned before the break, which is always the id whose lookup came
    // back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
