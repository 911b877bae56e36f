/*
 * Gives typed access to the three views of the dday_widget_layout_simple layout under a
 * LinearLayout root: two images and one text view. The ids match those of the full variant, so
 * both holders expose the same fields from different layout resources. inflate builds the tree and
 * passes it to bind, which looks the views up in order and throws for the first id it cannot find.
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

public final class DdayWidgetLayoutSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares its id with the full and bottom-right holders, so a caller can set this view up the
   * same way whichever layout it inflated.
   */
  @NonNull
  public final ImageView changeDdayWidget;

  @NonNull
  public final ImageView ddayWidgetLayoutImageview;

  @NonNull
  public final TextView ddayWidgetLayoutTextviewCenter;

  private DdayWidgetLayoutSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView changeDdayWidget, @NonNull ImageView ddayWidgetLayoutImageview,
      @NonNull TextView ddayWidgetLayoutTextviewCenter) {
    this.rootView = rootView;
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
  public static DdayWidgetLayoutSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DdayWidgetLayoutSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters during inflation; the view is added to it only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dday_widget_layout_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DdayWidgetLayoutSimpleBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks is change_ddayWidget, then dday_widget_layout_imageview, then
    // dday_widget_layout_textview_center; with several absent, the first of these is reported.
    missingId: {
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

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after the
      // lookups pass.
      return new DdayWidgetLayoutSimpleBinding((LinearLayout) rootView, changeDdayWidget,
          ddayWidgetLayoutImageview, ddayWidgetLayoutTextviewCenter);
    }
    // The integer id is turned into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
