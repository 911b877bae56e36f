/*
 * Wraps the widget_link_list_item view tree so callers reach the open button, the title and
 * subtitle texts, and their inner layout through final fields. inflate builds the tree and calls
 * bind, which resolves four children by ID, stops at the first one it cannot find, and otherwise
 * runs the private constructor. The root LinearLayout is returned by getRoot and also exposed as
 * widgetItemContainer.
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

public final class WidgetLinkListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonItemOpen;

  /**
   * A nested layout found by ID, distinct from the root; textItemTitle and textItemSubtitle may
   * sit inside it.
   */
  @NonNull
  public final LinearLayout layoutItemText;

  @NonNull
  public final TextView textItemSubtitle;

  @NonNull
  public final TextView textItemTitle;

  /**
   * Same object as the root, assigned by bind without a lookup.
   */
  @NonNull
  public final LinearLayout widgetItemContainer;

  private WidgetLinkListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonItemOpen, @NonNull LinearLayout layoutItemText,
      @NonNull TextView textItemSubtitle, @NonNull TextView textItemTitle,
      @NonNull LinearLayout widgetItemContainer) {
    this.rootView = rootView;
    this.buttonItemOpen = buttonItemOpen;
    this.layoutItemText = layoutItemText;
    this.textItemSubtitle = textItemSubtitle;
    this.textItemTitle = textItemTitle;
    this.widgetItemContainer = widgetItemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLinkListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row; an adapter or caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLinkListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied separately so the inflater returns this layout's root and not the
    // parent it was measured against.
    View root = inflater.inflate(R.layout.widget_link_list_item, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLinkListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is then reported.
    int id;
    // Order of checks is button, text layout, subtitle, title; if both text views are absent, only
    // textItemSubtitle is reported because it comes first.
    missingId: {
      id = R.id.buttonItemOpen;
      ImageView buttonItemOpen = ViewBindings.findChildViewById(rootView, id);
      if (buttonItemOpen == null) {
        break missingId;
      }

      id = R.id.layoutItemText;
      LinearLayout layoutItemText = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemText == null) {
        break missingId;
      }

      id = R.id.textItemSubtitle;
      TextView textItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textItemSubtitle == null) {
        break missingId;
      }

      id = R.id.textItemTitle;
      TextView textItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (textItemTitle == null) {
        break missingId;
      }

      // The child search does not cover the root, so the root is cast instead; any other root type
      // throws ClassCastException.
      LinearLayout widgetItemContainer = (LinearLayout) rootView;

      return new WidgetLinkListItemBinding((LinearLayout) rootView, buttonItemOpen, layoutItemText,
          textItemSubtitle, textItemTitle, widgetItemContainer);
    }
    // The error names the resource, e.g. one ending in id/textItemTitle rather than its raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
