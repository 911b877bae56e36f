/*
 * Wraps the memo_widget_layout_full layout: a LinearLayout root with two ImageViews and six
 * TextViews whose IDs pair big_left, big_center and big_right each with a _center variant. inflate
 * builds the tree from the layout, and bind resolves all eight children in declaration order,
 * returning a binding only if every one exists and otherwise throwing with the first missing ID.
 * The pin layout binding looks up these same eight IDs and adds one more ImageView.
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

public final class MemoWidgetLayoutFullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView changeMemoWidget;

  @NonNull
  public final ImageView widgetLayoutImageview;

  /**
   * Each of the three positions has two TextViews, the plain one and a _center one; bind treats
   * all six as required, so a layout holding only one of a pair cannot be bound.
   */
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

  private MemoWidgetLayoutFullBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static MemoWidgetLayoutFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemoWidgetLayoutFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the root is added only by the explicit
    // addView below; a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.memo_widget_layout_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemoWidgetLayoutFullBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at the ID that failed; for example,
    // if change_memoWidget and widget_layout_imageview are found but
    // widget_layout_textview_big_center is not, the message names that third ID and the five later
    // TextViews are never searched.
    missingId: {
      // Checked first, so a missing change_memoWidget is reported even if other views are also
      // absent.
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

      // Reached only after all eight lookups succeed; the cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new MemoWidgetLayoutFullBinding((LinearLayout) rootView, changeMemoWidget,
          widgetLayoutImageview, widgetLayoutTextviewBigCenter, widgetLayoutTextviewBigCenterCenter,
          widgetLayoutTextviewBigLeft, widgetLayoutTextviewBigLeftCenter,
          widgetLayoutTextviewBigRight, widgetLayoutTextviewBigRightCenter);
    }
    // getResourceName maps the numeric ID to its package:id/entry name so the NullPointerException
    // message identifies the absent view by its layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
