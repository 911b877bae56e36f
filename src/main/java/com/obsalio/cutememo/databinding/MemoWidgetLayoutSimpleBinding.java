/*
 * Binds the views of the memo_widget_layout_simple layout to typed fields, so callers reach them
 * without their own ID lookups. Either inflate overload builds the view tree and passes its root
 * to bind, which finds two ImageViews and six TextViews under it, casts the root to LinearLayout
 * and hands everything to the private constructor. An instance exists only after every lookup
 * succeeded, so each public field is non-null for the object's whole life. A missing view instead
 * ends bind with a NullPointerException that names the view's resource.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsalio.cutememo.R;

public final class MemoWidgetLayoutSimpleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as LinearLayout, a narrower type
   * than the View the interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView changeMemoWidget;

  @NonNull
  public final ImageView widgetLayoutImageview;

  @NonNull
  public final TextView widgetLayoutTextviewBigCenter;

  @NonNull
  public final TextView widgetLayoutTextviewBigCenterCenter;

  @NonNull
  public final TextView widgetLayoutTextviewBigLeft;

  @NonNull
  public final TextView widgetLayoutTextviewBigLeftCenter;

  @NonNull
  public final TextView widgetLayoutTextviewBigRight;

  @NonNull
  public final TextView widgetLayoutTextviewBigRightCenter;

  /**
   * Private, so bind is the only way to build an instance, which means every argument has already
   * been found and checked for null.
   */
  private MemoWidgetLayoutSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView changeMemoWidget, @NonNull ImageView widgetLayoutImageview,
      @NonNull TextView widgetLayoutTextviewBigCenter,
      @NonNull TextView widgetLayoutTextviewBigCenterCenter,
      @NonNull TextView widgetLayoutTextviewBigLeft,
      @NonNull TextView widgetLayoutTextviewBigLeftCenter,
      @NonNull TextView widgetLayoutTextviewBigRight,
      @NonNull TextView widgetLayoutTextviewBigRightCenter) {
    this.rootView = rootView;
    this.changeMemoWidget = changeMemoWidget;
    this.widgetLayoutImageview = widgetLayoutImageview;
    this.widgetLayoutTextviewBigCenter = widgetLayoutTextviewBigCenter;
    this.widgetLayoutTextviewBigCenterCenter = widgetLayoutTextviewBigCenterCenter;
    this.widgetLayoutTextviewBigLeft = widgetLayoutTextviewBigLeft;
    this.widgetLayoutTextviewBigLeftCenter = widgetLayoutTextviewBigLeftCenter;
    this.widgetLayoutTextviewBigRight = widgetLayoutTextviewBigRight;
    this.widgetLayoutTextviewBigRightCenter = widgetLayoutTextviewBigRightCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no container to turn them into
   * layout parameters; use the three-argument form when the view will sit in one.
   */
  @NonNull
  public static MemoWidgetLayoutSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemoWidgetLayoutSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout parameters that suit parent without
    // adding the view yet; attaching happens in the next step instead. When attachToParent is
    // true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.memo_widget_layout_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even though the root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout: a root of another type that still holds
   * all eight views passes the lookups and then fails the cast below with ClassCastException.
   */
  @NonNull
  public static MemoWidgetLayoutSimpleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // id is set before each lookup, so when a break leaves this block it still holds the ID that
    // was not found. A full success returns from inside the block and never reaches the code after
    // it.
    missingId: {
      id = R.id.change_memoWidget;
      ImageView changeMemoWidget = ViewBindings.findChildViewById(rootView, id);
      if (changeMemoWidget == null) {
        break missingId;
      }

      id = R.id.widget_layout_imageview;
      ImageView widgetLayoutImageview = ViewBindings.findChildViewById(rootView, id);
      if (widgetLayoutImageview == null) {
        break missingId;
      }

      id = R.id.widget_layout_textview_big_center;
      TextView widgetLayoutTextviewBigCenter = ViewBindings.findChildViewById(rootView, id);
      if (widgetLayoutTextviewBigCenter == null) {
        break missingId;
      }

      id = R.id.widget_layout_textview_big_center_center;
      TextView widgetLayoutTextviewBigCenterCenter = ViewBindings.findChildViewById(rootView, id);
      if (widgetLayoutTextviewBigCenterCenter == null) {
        break missingId;
      }

      id = R.id.widget_layout_textview_big_left;
      TextView widgetLayoutTextviewBigLeft = ViewBindings.findChildViewById(rootView, id);
      if (widgetLayoutTextviewBigLeft == null) {
        break missingId;
      }

      id = R.id.widget_layout_textview_big_left_center;
      TextView widgetLayoutTextviewBigLeftCenter = ViewBindings.findChildViewById(rootView, id);
      if (widgetLayoutTextviewBigLeftCenter == null) {
        break missingId;
      }

      id = R.id.widget_layout_textview_big_right;
      TextView widgetLayoutTextviewBigRight = ViewBindings.findChildViewById(rootView, id);
      if (widgetLayoutTextviewBigRight == null) {
        break missingId;
      }

      id = R.id.widget_layout_textview_big_right_center;
      TextView widgetLayoutTextviewBigRightCenter = ViewBindings.findChildViewById(rootView, id);
      if (widgetLayoutTextviewBigRightCenter == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views, in the same order as the
      // constructor's parameters.
      return new MemoWidgetLayoutSimpleBinding((LinearLayout) rootView, changeMemoWidget,
          widgetLayoutImageview, widgetLayoutTextviewBigCenter, widgetLayoutTextviewBigCenterCenter,
          widgetLayoutTextviewBigLeft, widgetLayoutTextviewBigLeftCenter,
          widgetLayoutTextviewBigRight, widgetLayoutTextviewBigRightCenter);
    }
    // getResourceName turns the numeric ID into its package:type/entry name; for example, if only
    // the image view is absent, the message ends in id/widget_layout_imageview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
