/*
 * Binds the focus_full_screen layout, rooted at a ConstraintLayout, to eight typed child views.
 * Both inflate overloads end in bind, which resolves the ids in a fixed order. It either
 * constructs the binding or throws a NullPointerException naming the first id it could not find.
 * All fields are final, so a binding stays tied to the tree it was built from.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsalio.cutememo.R;

public final class FocusFullScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView breakTimerText;

  @NonNull
  public final TextView btnEndFocusDetail;

  @NonNull
  public final ImageView btnIconFocusDetail;

  @NonNull
  public final FrameLayout btnPlayFocusDetail;

  @NonNull
  public final TextView focusDetail;

  @NonNull
  public final TextView focusTimerText;

  @NonNull
  public final TextView focusTitle;

  @NonNull
  public final LinearLayout timerIconContainer;

  private FocusFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView breakTimerText, @NonNull TextView btnEndFocusDetail,
      @NonNull ImageView btnIconFocusDetail, @NonNull FrameLayout btnPlayFocusDetail,
      @NonNull TextView focusDetail, @NonNull TextView focusTimerText, @NonNull TextView focusTitle,
      @NonNull LinearLayout timerIconContainer) {
    this.rootView = rootView;
    this.breakTimerText = breakTimerText;
    this.btnEndFocusDetail = btnEndFocusDetail;
    this.btnIconFocusDetail = btnIconFocusDetail;
    this.btnPlayFocusDetail = btnPlayFocusDetail;
    this.focusDetail = focusDetail;
    this.focusTimerText = focusTimerText;
    this.focusTitle = focusTitle;
    this.timerIconContainer = timerIconContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FocusFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FocusFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView below attaches, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.focus_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FocusFullScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.breakTimerText;
      TextView breakTimerText = ViewBindings.findChildViewById(rootView, id);
      if (breakTimerText == null) {
        break missingId;
      }

      id = R.id.btn_end_focusDetail;
      TextView btnEndFocusDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnEndFocusDetail == null) {
        break missingId;
      }

      id = R.id.btn_icon_focusDetail;
      ImageView btnIconFocusDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnIconFocusDetail == null) {
        break missingId;
      }

      id = R.id.btn_play_focusDetail;
      FrameLayout btnPlayFocusDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayFocusDetail == null) {
        break missingId;
      }

      id = R.id.focusDetail;
      TextView focusDetail = ViewBindings.findChildViewById(rootView, id);
      if (focusDetail == null) {
        break missingId;
      }

      id = R.id.focusTimerText;
      TextView focusTimerText = ViewBindings.findChildViewById(rootView, id);
      if (focusTimerText == null) {
        break missingId;
      }

      id = R.id.focusTitle;
      TextView focusTitle = ViewBindings.findChildViewById(rootView, id);
      if (focusTitle == null) {
        break missingId;
      }

      id = R.id.timerIconContainer;
      LinearLayout timerIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerIconContainer == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all eight lookups have succeeded.
      return new FocusFullScreenBinding((ConstraintLayout) rootView, breakTimerText,
          btnEndFocusDetail, btnIconFocusDetail, btnPlayFocusDetail, focusDetail, focusTimerText,
          focusTitle, timerIconContainer);
    }
    // For example, with focusTitle and timerIconContainer both absent, only focusTitle is named,
    // because its check comes first and id still holds R.id.focusTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
