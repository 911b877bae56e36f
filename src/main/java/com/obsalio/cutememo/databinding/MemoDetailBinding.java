/*
 * Binds the memo_detail layout, whose root is a CoordinatorLayout, and exposes nine required
 * children. These include an EditText, a TextView, a FrameLayout and a LinearLayout alongside
 * several ImageViews. The inflate overloads end in bind. bind checks the IDs one by one and either
 * returns a complete binding or throws, naming the first ID it could not find.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsalio.cutememo.R;

public final class MemoDetailBinding implements ViewBinding {
  /**
   * The root is typed as CoordinatorLayout, so getRoot returns that type directly, without a cast
   * at call sites.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView addMemoDetail;

  @NonNull
  public final ImageView arrowMemoDetail;

  @NonNull
  public final ImageView backMemoDetail;

  @NonNull
  public final ImageView bottomRightMemoDetail;

  @NonNull
  public final EditText edittextMemoDetail;

  @NonNull
  public final ImageView ivMemoDetail;

  @NonNull
  public final FrameLayout layoutPinMemoDetail;

  @NonNull
  public final LinearLayout memoDetailLayoutMain;

  @NonNull
  public final TextView textviewFolderMemoDetail;

  private MemoDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView addMemoDetail,
      @NonNull ImageView arrowMemoDetail, @NonNull ImageView backMemoDetail,
      @NonNull ImageView bottomRightMemoDetail, @NonNull EditText edittextMemoDetail,
      @NonNull ImageView ivMemoDetail, @NonNull FrameLayout layoutPinMemoDetail,
      @NonNull LinearLayout memoDetailLayoutMain, @NonNull TextView textviewFolderMemoDetail) {
    this.rootView = rootView;
    this.addMemoDetail = addMemoDetail;
    this.arrowMemoDetail = arrowMemoDetail;
    this.backMemoDetail = backMemoDetail;
    this.bottomRightMemoDetail = bottomRightMemoDetail;
    this.edittextMemoDetail = edittextMemoDetail;
    this.ivMemoDetail = ivMemoDetail;
    this.layoutPinMemoDetail = layoutPinMemoDetail;
    this.memoDetailLayoutMain = memoDetailLayoutMain;
    this.textviewFolderMemoDetail = textviewFolderMemoDetail;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the CoordinatorLayout itself; attaching it to the
    // parent happens only below, and only when asked.
    View root = inflater.inflate(R.layout.memo_detail, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent; with attachToParent true and parent null it fails here,
      // before any lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemoDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.add_memoDetail;
      ImageView addMemoDetail = ViewBindings.findChildViewById(rootView, id);
      if (addMemoDetail == null) {
        break missingId;
      }

      id = R.id.arrow_memoDetail;
      ImageView arrowMemoDetail = ViewBindings.findChildViewById(rootView, id);
      if (arrowMemoDetail == null) {
        break missingId;
      }

      id = R.id.back_memoDetail;
      ImageView backMemoDetail = ViewBindings.findChildViewById(rootView, id);
      if (backMemoDetail == null) {
        break missingId;
      }

      id = R.id.bottom_right_memoDetail;
      ImageView bottomRightMemoDetail = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightMemoDetail == null) {
        break missingId;
      }

      id = R.id.edittext_memoDetail;
      // The result is cast to EditText on assignment, so a plain TextView under this ID throws
      // ClassCastException instead of counting as missing.
      EditText edittextMemoDetail = ViewBindings.findChildViewById(rootView, id);
      if (edittextMemoDetail == null) {
        break missingId;
      }

      id = R.id.iv_memoDetail;
      ImageView ivMemoDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivMemoDetail == null) {
        break missingId;
      }

      id = R.id.layoutPin_memoDetail;
      FrameLayout layoutPinMemoDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutPinMemoDetail == null) {
        break missingId;
      }

      id = R.id.memo_detail_layout_main;
      // This lookup searches rootView's descendants, so memo_detail_layout_main must sit below the
      // CoordinatorLayout, not be the root itself.
      LinearLayout memoDetailLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (memoDetailLayoutMain == null) {
        break missingId;
      }

      id = R.id.textviewFolder_memoDetail;
      TextView textviewFolderMemoDetail = ViewBindings.findChildViewById(rootView, id);
      if (textviewFolderMemoDetail == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs last, after all nine children exist, and throws
      // ClassCastException for any other root class.
      return new MemoDetailBinding((CoordinatorLayout) rootView, addMemoDetail, arrowMemoDetail,
          backMemoDetail, bottomRightMemoDetail, edittextMemoDetail, ivMemoDetail,
          layoutPinMemoDetail, memoDetailLayoutMain, textviewFolderMemoDetail);
    }
    // For example, if only arrow_memoDetail is absent, the search stops after two lookups, and id
    // holds R.id.arrow_memoDetail when its full resource name is fetched for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
