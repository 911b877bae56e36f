/*
 * Binds the focus_detail layout, whose root is a CoordinatorLayout, to nineteen public typed
 * fields, one of which is the root itself. Callers inflate through either overload or pass an
 * existing root to bind. bind resolves ids one after another against the root's subtree and leaves
 * the labelled block at the first absent view. It then throws a NullPointerException built from
 * that view's resource name. When every lookup succeeds, the private constructor stores them all,
 * and the root is reachable both through getRoot and through focusDetailLayoutMain.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.obsalio.cutememo.R;

public final class FocusDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView addFocusDetail;

  @NonNull
  public final ImageView arrowFocusDetail;

  @NonNull
  public final ImageView backFocusDetail;

  @NonNull
  public final ImageView bottomRightFocusDetail;

  @NonNull
  public final TextView breakTimerFocusDetail;

  @NonNull
  public final LinearLayout breakTimerLayoutFocusDetail;

  @NonNull
  public final FrameLayout btnPlayFocusDetail;

  @NonNull
  public final TextView cyclesTextFocusDetail;

  @NonNull
  public final LinearLayout cyclesTextLayoutFocusDetail;

  @NonNull
  public final TextInputEditText focusDetailEventdetailEdittext;

  @NonNull
  public final TextInputEditText focusDetailEventnameEdittext;

  @NonNull
  public final CoordinatorLayout focusDetailLayoutMain;

  @NonNull
  public final TextView focusTimerFocusDetail;

  @NonNull
  public final LinearLayout focusTimerLayoutFocusDetail;

  @NonNull
  public final ImageView ivFocusDetail;

  @NonNull
  public final LinearLayout layoutFocusDetail;

  @NonNull
  public final FrameLayout layoutFocusTitleFocusDetail;

  @NonNull
  public final TextView textFocusDetail;

  @NonNull
  public final TextView textviewFolderFocusDetail;

  /**
   * Argument order in bind must match this parameter order. Many neighbours share a type, such as
   * the four ImageViews after the root, so swapping two would still compile but wire fields to the
   * wrong views.
   */
  private FocusDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView addFocusDetail, @NonNull ImageView arrowFocusDetail,
      @NonNull ImageView backFocusDetail, @NonNull ImageView bottomRightFocusDetail,
      @NonNull TextView breakTimerFocusDetail, @NonNull LinearLayout breakTimerLayoutFocusDetail,
      @NonNull FrameLayout btnPlayFocusDetail, @NonNull TextView cyclesTextFocusDetail,
      @NonNull LinearLayout cyclesTextLayoutFocusDetail,
      @NonNull TextInputEditText focusDetailEventdetailEdittext,
      @NonNull TextInputEditText focusDetailEventnameEdittext,
      @NonNull CoordinatorLayout focusDetailLayoutMain, @NonNull TextView focusTimerFocusDetail,
      @NonNull LinearLayout focusTimerLayoutFocusDetail, @NonNull ImageView ivFocusDetail,
      @NonNull LinearLayout layoutFocusDetail, @NonNull FrameLayout layoutFocusTitleFocusDetail,
      @NonNull TextView textFocusDetail, @NonNull TextView textviewFolderFocusDetail) {
    this.rootView = rootView;
    this.addFocusDetail = addFocusDetail;
    this.arrowFocusDetail = arrowFocusDetail;
    this.backFocusDetail = backFocusDetail;
    this.bottomRightFocusDetail = bottomRightFocusDetail;
    this.breakTimerFocusDetail = breakTimerFocusDetail;
    this.breakTimerLayoutFocusDetail = breakTimerLayoutFocusDetail;
    this.btnPlayFocusDetail = btnPlayFocusDetail;
    this.cyclesTextFocusDetail = cyclesTextFocusDetail;
    this.cyclesTextLayoutFocusDetail = cyclesTextLayoutFocusDetail;
    this.focusDetailEventdetailEdittext = focusDetailEventdetailEdittext;
    this.focusDetailEventnameEdittext = focusDetailEventnameEdittext;
    this.focusDetailLayoutMain = focusDetailLayoutMain;
    this.focusTimerFocusDetail = focusTimerFocusDetail;
    this.focusTimerLayoutFocusDetail = focusTimerLayoutFocusDetail;
    this.ivFocusDetail = ivFocusDetail;
    this.layoutFocusDetail = layoutFocusDetail;
    this.layoutFocusTitleFocusDetail = layoutFocusTitleFocusDetail;
    this.textFocusDetail = textFocusDetail;
    this.textviewFolderFocusDetail = textviewFolderFocusDetail;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FocusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FocusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params. Attaching is done by addView below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.focus_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FocusDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first lookup; each later one runs only if every earlier view was found.
      id = R.id.add_focusDetail;
      ImageView addFocusDetail = ViewBindings.findChildViewById(rootView, id);
      if (addFocusDetail == null) {
        break missingId;
      }

      id = R.id.arrow_focusDetail;
      ImageView arrowFocusDetail = ViewBindings.findChildViewById(rootView, id);
      if (arrowFocusDetail == null) {
        break missingId;
      }

      id = R.id.back_focusDetail;
      ImageView backFocusDetail = ViewBindings.findChildViewById(rootView, id);
      if (backFocusDetail == null) {
        break missingId;
      }

      id = R.id.bottom_right_focusDetail;
      ImageView bottomRightFocusDetail = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightFocusDetail == null) {
        break missingId;
      }

      id = R.id.breakTimer_focusDetail;
      TextView breakTimerFocusDetail = ViewBindings.findChildViewById(rootView, id);
      if (breakTimerFocusDetail == null) {
        break missingId;
      }

      id = R.id.breakTimerLayout_focusDetail;
      LinearLayout breakTimerLayoutFocusDetail = ViewBindings.findChildViewById(rootView, id);
      if (breakTimerLayoutFocusDetail == null) {
        break missingId;
      }

      id = R.id.btn_play_focusDetail;
      FrameLayout btnPlayFocusDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayFocusDetail == null) {
        break missingId;
      }

      id = R.id.cyclesText_focusDetail;
      TextView cyclesTextFocusDetail = ViewBindings.findChildViewById(rootView, id);
      if (cyclesTextFocusDetail == null) {
        break missingId;
      }

      id = R.id.cyclesTextLayout_focusDetail;
      LinearLayout cyclesTextLayoutFocusDetail = ViewBindings.findChildViewById(rootView, id);
      if (cyclesTextLayoutFocusDetail == null) {
        break missingId;
      }

      id = R.id.focus_detail_eventdetail_edittext;
      // Both text inputs are required. A layout that drops either one makes bind throw, naming
      // whichever comes first in this sequence.
      TextInputEditText focusDetailEventdetailEdittext = ViewBindings.findChildViewById(rootView, id);
      if (focusDetailEventdetailEdittext == null) {
        break missingId;
      }

      id = R.id.focus_detail_eventname_edittext;
      TextInputEditText focusDetailEventnameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (focusDetailEventnameEdittext == null) {
        break missingId;
      }

      // The main container is the root itself, so there is no lookup. The cast runs mid-sequence:
      // a root that is not a CoordinatorLayout throws ClassCastException here. A view missing
      // among the first eleven lookups is still reported as missing, because the break comes
      // first.
      CoordinatorLayout focusDetailLayoutMain = (CoordinatorLayout) rootView;

      id = R.id.focusTimer_focusDetail;
      TextView focusTimerFocusDetail = ViewBindings.findChildViewById(rootView, id);
      if (focusTimerFocusDetail == null) {
        break missingId;
      }

      id = R.id.focusTimerLayout_focusDetail;
      LinearLayout focusTimerLayoutFocusDetail = ViewBindings.findChildViewById(rootView, id);
      if (focusTimerLayoutFocusDetail == null) {
        break missingId;
      }

      id = R.id.iv_focusDetail;
      ImageView ivFocusDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivFocusDetail == null) {
        break missingId;
      }

      id = R.id.layout_focusDetail;
      LinearLayout layoutFocusDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutFocusDetail == null) {
        break missingId;
      }

      id = R.id.layoutFocusTitle_focusDetail;
      FrameLayout layoutFocusTitleFocusDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutFocusTitleFocusDetail == null) {
        break missingId;
      }

      id = R.id.text_focusDetail;
      TextView textFocusDetail = ViewBindings.findChildViewById(rootView, id);
      if (textFocusDetail == null) {
        break missingId;
      }

      id = R.id.textviewFolder_focusDetail;
      TextView textviewFolderFocusDetail = ViewBindings.findChildViewById(rootView, id);
      if (textviewFolderFocusDetail == null) {
        break missingId;
      }

      // rootView is cast again for the private root field. focusDetailLayoutMain, the same object,
      // fills its own parameter slot.
      return new FocusDetailBinding((CoordinatorLayout) rootView, addFocusDetail, arrowFocusDetail,
          backFocusDetail, bottomRightFocusDetail, breakTimerFocusDetail,
          breakTimerLayoutFocusDetail, btnPlayFocusDetail, cyclesTextFocusDetail,
          cyclesTextLayoutFocusDetail, focusDetailEventdetailEdittext, focusDetailEventnameEdittext,
          focusDetailLayoutMain, focusTimerFocusDetail, focusTimerLayoutFocusDetail, ivFocusDetail,
          layoutFocusDetail, layoutFocusTitleFocusDetail, textFocusDetail, textviewFolderFocusDetail);
    }
    // For example, if only focusTimerLayout_focusDetail is absent, id stays
    // R.id.focusTimerLayout_focusDetail, and the message ends with
    // id/focusTimerLayout_focusDetail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
