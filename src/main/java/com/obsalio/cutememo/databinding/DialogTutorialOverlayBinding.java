/*
 * Wraps the views of the dialog_tutorial_overlay layout so callers reach them as typed fields
 * instead of repeated id lookups. Both inflate overloads create the layout and pass its root to
 * bind. bind looks up each required child by id and builds the object only when all of them exist;
 * it can also be called directly on a root inflated elsewhere. Every field is final and set once
 * in the private constructor, so a binding keeps pointing at one fixed view tree.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obsalio.cutememo.R;
import com.obsalio.cutememo.tutorial.TutorialHighlightOverlayView;

public final class DialogTutorialOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TutorialHighlightOverlayView highlightOverlay;

  @NonNull
  public final LinearLayout tutorialCard;

  @NonNull
  public final TextView tutorialMessage;

  @NonNull
  public final MaterialButton tutorialPrimaryButton;

  @NonNull
  public final MaterialButton tutorialSecondaryButton;

  @NonNull
  public final MaterialButton tutorialSkipButton;

  @NonNull
  public final TextView tutorialTitle;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private DialogTutorialOverlayBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull TutorialHighlightOverlayView highlightOverlay,
      @NonNull LinearLayout tutorialCard, @NonNull TextView tutorialMessage,
      @NonNull MaterialButton tutorialPrimaryButton,
      @NonNull MaterialButton tutorialSecondaryButton, @NonNull MaterialButton tutorialSkipButton,
      @NonNull TextView tutorialTitle) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.highlightOverlay = highlightOverlay;
    this.tutorialCard = tutorialCard;
    this.tutorialMessage = tutorialMessage;
    this.tutorialPrimaryButton = tutorialPrimaryButton;
    this.tutorialSecondaryButton = tutorialSecondaryButton;
    this.tutorialSkipButton = tutorialSkipButton;
    this.tutorialTitle = tutorialTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTutorialOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTutorialOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply the root's layout params without attaching it.
    // The attach happens on the next line only when asked, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_tutorial_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTutorialOverlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in field order and stop at the first absent view. For a layout lacking both
    // tutorialCard and tutorialTitle, only tutorialCard is reported.
    missingId: {
      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.highlightOverlay;
      TutorialHighlightOverlayView highlightOverlay = ViewBindings.findChildViewById(rootView, id);
      if (highlightOverlay == null) {
        break missingId;
      }

      id = R.id.tutorialCard;
      LinearLayout tutorialCard = ViewBindings.findChildViewById(rootView, id);
      if (tutorialCard == null) {
        break missingId;
      }

      id = R.id.tutorialMessage;
      TextView tutorialMessage = ViewBindings.findChildViewById(rootView, id);
      if (tutorialMessage == null) {
        break missingId;
      }

      id = R.id.tutorialPrimaryButton;
      MaterialButton tutorialPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialPrimaryButton == null) {
        break missingId;
      }

      id = R.id.tutorialSecondaryButton;
      MaterialButton tutorialSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialSecondaryButton == null) {
        break missingId;
      }

      id = R.id.tutorialSkipButton;
      MaterialButton tutorialSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialSkipButton == null) {
        break missingId;
      }

      id = R.id.tutorialTitle;
      TextView tutorialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTitle == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout. Any other root type fails at this cast with a
      // ClassCastException rather than the missing-view message.
      return new DialogTutorialOverlayBinding((FrameLayout) rootView, buttonContainer,
          highlightOverlay, tutorialCard, tutorialMessage, tutorialPrimaryButton,
          tutorialSecondaryButton, tutorialSkipButton, tutorialTitle);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the full resource
    // name. For example, a missing tutorialMessage gives a message ending in id/tutorialMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
