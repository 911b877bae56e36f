/*
 * Holds the children of the dday_widget_layout_bottom_right layout under a LinearLayout root:
 * three images and one text view. Three of its ids, change_ddayWidget,
 * dday_widget_layout_imageview and dday_widget_layout_textview_center, also appear in the full and
 * simple variants; this one adds bottom_right_ddayWidget. Callers inflate through inflate or pass
 * an existing root to bind, which checks the ids in order and throws for the first absent one.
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

public final class DdayWidgetLayoutBottomRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Present only in this variant; the full and simple holders have no such field, so code that
   * handles all three cannot rely on it.
   */
  @NonNull
  public final ImageView bottomRightDdayWidget;

  @NonNull
  public final ImageView changeDdayWidget;

  @NonNull
  public final ImageView ddayWidgetLayoutImageview;

  @NonNull
  public final TextView ddayWidgetLayoutTextviewCenter;

  private DdayWidgetLayoutBottomRightBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bottomRightDdayWidget, @NonNull ImageView changeDdayWidget,
      @NonNull ImageView ddayWidgetLayoutImageview,
      @NonNull TextView ddayWidgetLayoutTextviewCenter) {
    this.rootView = rootView;
    this.bottomRightDdayWidget = bottomRightDdayWidget;
    this.changeDdayWidget = changeDdayWidget;
    this.ddayWidgetLayoutImageview = ddayWidgetLayoutImageview;
    this.ddayWidgetLayoutTextviewCenter = ddayWidgetLayoutTextviewCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DdayWidgetLayoutBottomRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DdayWidgetLayoutBottomRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached to parent only when attachToParent is true, and that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dday_widget_layout_bottom_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DdayWidgetLayoutBottomRightBinding bind(@NonNull View rootView) {
    int id;
    // bottom_right_ddayWidget is checked first, so a root from the full or simple layout passed
    // here fails on that id straight away.
    missingId: {
      id = R.id.bottom_right_ddayWidget;
      ImageView bottomRightDdayWidget = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightDdayWidget == null) {
        break missingId;
      }

      id = R.id.change_ddayWidget;
      ImageView changeDdayWidget = ViewBindings.findChildViewById(rootView, id);
      if (changeDdayWidget == null) {
        break missingId;
      }

      id = R.id.dday_widget_layout_imageview;
      ImageView ddayWidgetLayoutImageview = ViewBindings.findChildViewById(rootView, id);
      if (ddayWidgetLayoutImageview == null) {
        break missingId;
      }

      id = R.id.dday_widget_layout_textview_center;
      TextView ddayWidgetLayoutTextviewCenter = ViewBindings.findChildViewById(rootView, id);
      if (ddayWidgetLayoutTextviewCenter == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root class throws ClassCastException here,
      // after the lookups have passed.
      return new DdayWidgetLayoutBottomRightBinding((LinearLayout) rootView,
          bottomRightDdayWidget, changeDdayWidget, ddayWidgetLayoutImageview,
          ddayWidgetLayoutTextviewCenter);
    }
    // id was set just before the failed lookup, so the name resolved here is the one that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
