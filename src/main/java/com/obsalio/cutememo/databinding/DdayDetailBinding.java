/*
 * Gives typed access to the views of the dday_detail layout so callers can reach them without
 * searching the view tree again. A caller either uses an inflate overload, which builds the tree
 * and passes its root to bind, or passes an already inflated root straight to bind. bind looks up
 * fifteen required children by resource id in a fixed order and builds the immutable holder only
 * when all of them are found. The first id that cannot be found ends the search with an exception
 * that names it. The root must be a CoordinatorLayout and is exposed both through getRoot and as
 * ddayDetailLayoutMain.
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

public final class DdayDetailBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView addDdayDetail;

  @NonNull
  public final ImageView arrowDdayDetail;

  @NonNull
  public final ImageView backDdayDetail;

  @NonNull
  public final ImageView bottomRightDdayDetail;

  @NonNull
  public final TextView dateDdayDetail;

  @NonNull
  public final LinearLayout dateLayoutDdayDetail;

  @NonNull
  public final TextInputEditText ddayDetailEventdetailEdittext;

  @NonNull
  public final TextInputEditText ddayDetailEventnameEdittext;

  /**
   * The same object as rootView, not a separate child: bind fills it by casting the root instead
   * of searching for it.
   */
  @NonNull
  public final CoordinatorLayout ddayDetailLayoutMain;

  @NonNull
  public final TextView ddayDetailTypeTextview;

  @NonNull
  public final ImageView ivDdayDetail;

  @NonNull
  public final LinearLayout layoutDdayDetail;

  @NonNull
  public final FrameLayout layoutDdayTitleDdayDetail;

  @NonNull
  public final TextView textDdayDetail;

  @NonNull
  public final TextView textviewFolderDdayDetail;

  @NonNull
  public final LinearLayout typeLayoutDdayDetail;

  /**
   * Private, so instances come only from bind, and only after every lookup there has returned a
   * non-null view.
   */
  private DdayDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView addDdayDetail,
      @NonNull ImageView arrowDdayDetail, @NonNull ImageView backDdayDetail,
      @NonNull ImageView bottomRightDdayDetail, @NonNull TextView dateDdayDetail,
      @NonNull LinearLayout dateLayoutDdayDetail,
      @NonNull TextInputEditText ddayDetailEventdetailEdittext,
      @NonNull TextInputEditText ddayDetailEventnameEdittext,
      @NonNull CoordinatorLayout ddayDetailLayoutMain, @NonNull TextView ddayDetailTypeTextview,
      @NonNull ImageView ivDdayDetail, @NonNull LinearLayout layoutDdayDetail,
      @NonNull FrameLayout layoutDdayTitleDdayDetail, @NonNull TextView textDdayDetail,
      @NonNull TextView textviewFolderDdayDetail, @NonNull LinearLayout typeLayoutDdayDetail) {
    this.rootView = rootView;
    this.addDdayDetail = addDdayDetail;
    this.arrowDdayDetail = arrowDdayDetail;
    this.backDdayDetail = backDdayDetail;
    this.bottomRightDdayDetail = bottomRightDdayDetail;
    this.dateDdayDetail = dateDdayDetail;
    this.dateLayoutDdayDetail = dateLayoutDdayDetail;
    this.ddayDetailEventdetailEdittext = ddayDetailEventdetailEdittext;
    this.ddayDetailEventnameEdittext = ddayDetailEventnameEdittext;
    this.ddayDetailLayoutMain = ddayDetailLayoutMain;
    this.ddayDetailTypeTextview = ddayDetailTypeTextview;
    this.ivDdayDetail = ivDdayDetail;
    this.layoutDdayDetail = layoutDdayDetail;
    this.layoutDdayTitleDdayDetail = layoutDdayTitleDdayDetail;
    this.textDdayDetail = textDdayDetail;
    this.textviewFolderDdayDetail = textviewFolderDdayDetail;
    this.typeLayoutDdayDetail = typeLayoutDdayDetail;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the XML root's layout parameters are not resolved against any container and
   * the view is left detached; the caller must add it somewhere, for example as an activity's
   * content view.
   */
  @NonNull
  public static DdayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DdayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters that suit
    // parent without adding the view yet, so bind sees the same tree whether or not the view is
    // attached afterwards.
    View root = inflater.inflate(R.layout.dday_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DdayDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so after any break it still
    // holds the id that failed and can be named in the error.
    int id;
    // Each break jumps past the return to the throw below; only a complete set of views reaches
    // the constructor.
    missingId: {
      id = R.id.add_ddayDetail;
      ImageView addDdayDetail = ViewBindings.findChildViewById(rootView, id);
      if (addDdayDetail == null) {
        break missingId;
      }

      id = R.id.arrow_ddayDetail;
      ImageView arrowDdayDetail = ViewBindings.findChildViewById(rootView, id);
      if (arrowDdayDetail == null) {
        break missingId;
      }

      id = R.id.back_ddayDetail;
      ImageView backDdayDetail = ViewBindings.findChildViewById(rootView, id);
      if (backDdayDetail == null) {
        break missingId;
      }

      id = R.id.bottom_right_ddayDetail;
      ImageView bottomRightDdayDetail = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightDdayDetail == null) {
        break missingId;
      }

      id = R.id.date_ddayDetail;
      TextView dateDdayDetail = ViewBindings.findChildViewById(rootView, id);
      if (dateDdayDetail == null) {
        break missingId;
      }

      id = R.id.dateLayout_ddayDetail;
      LinearLayout dateLayoutDdayDetail = ViewBindings.findChildViewById(rootView, id);
      if (dateLayoutDdayDetail == null) {
        break missingId;
      }

      id = R.id.dday_detail_eventdetail_edittext;
      TextInputEditText ddayDetailEventdetailEdittext = ViewBindings.findChildViewById(rootView, id);
      if (ddayDetailEventdetailEdittext == null) {
        break missingId;
      }

      id = R.id.dday_detail_eventname_edittext;
      TextInputEditText ddayDetailEventnameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (ddayDetailEventnameEdittext == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root itself is this view; the cast throws
      // ClassCastException if the inflated root is not a CoordinatorLayout.
      CoordinatorLayout ddayDetailLayoutMain = (CoordinatorLayout) rootView;

      id = R.id.dday_detail_type_textview;
      TextView ddayDetailTypeTextview = ViewBindings.findChildViewById(rootView, id);
      if (ddayDetailTypeTextview == null) {
        break missingId;
      }

      id = R.id.iv_ddayDetail;
      ImageView ivDdayDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDdayDetail == null) {
        break missingId;
      }

      id = R.id.layout_ddayDetail;
      LinearLayout layoutDdayDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDdayDetail == null) {
        break missingId;
      }

      id = R.id.layoutDdayTitle_ddayDetail;
      FrameLayout layoutDdayTitleDdayDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDdayTitleDdayDetail == null) {
        break missingId;
      }

      id = R.id.text_ddayDetail;
      TextView textDdayDetail = ViewBindings.findChildViewById(rootView, id);
      if (textDdayDetail == null) {
        break missingId;
      }

      id = R.id.textviewFolder_ddayDetail;
      TextView textviewFolderDdayDetail = ViewBindings.findChildViewById(rootView, id);
      if (textviewFolderDdayDetail == null) {
        break missingId;
      }

      id = R.id.typeLayout_ddayDetail;
      LinearLayout typeLayoutDdayDetail = ViewBindings.findChildViewById(rootView, id);
      if (typeLayoutDdayDetail == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded, so every public field is non-null.
      return new DdayDetailBinding((CoordinatorLayout) rootView, addDdayDetail,
          arrowDdayDetail, backDdayDetail, bottomRightDdayDetail, dateDdayDetail,
          dateLayoutDdayDetail, ddayDetailEventdetailEdittext, ddayDetailEventnameEdittext,
          ddayDetailLayoutMain, ddayDetailTypeTextview, ivDdayDetail, layoutDdayDetail,
          layoutDdayTitleDdayDetail, textDdayDetail, textviewFolderDdayDetail, typeLayoutDdayDetail);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so an absent
    // text_ddayDetail is reported by name rather than as a raw integer; an id unknown to the
    // resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null lets callers use every field without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
