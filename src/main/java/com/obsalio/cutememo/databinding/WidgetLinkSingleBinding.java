/*
 * Wraps the widget_link_single view tree so callers reach the open-link button, the primary and
 * secondary texts, and their container through final fields. inflate builds the tree and passes
 * the root to bind, which resolves four children by ID and throws, naming the first one absent.
 * The root LinearLayout is returned by getRoot and also stored as widgetContainer.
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

public final class WidgetLinkSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonOpenLink;

  /**
   * A nested layout found by ID, separate from the root; textPrimary and textSecondary may sit
   * inside it.
   */
  @NonNull
  public final LinearLayout layoutTextContainer;

  @NonNull
  public final TextView textPrimary;

  @NonNull
  public final TextView textSecondary;

  /**
   * Holds the root itself, so it is identical to getRoot's result.
   */
  @NonNull
  public final LinearLayout widgetContainer;

  private WidgetLinkSingleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonOpenLink, @NonNull LinearLayout layoutTextContainer,
      @NonNull TextView textPrimary, @NonNull TextView textSecondary,
      @NonNull LinearLayout widgetContainer) {
    this.rootView = rootView;
    this.buttonOpenLink = buttonOpenLink;
    this.layoutTextContainer = layoutTextContainer;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
    this.widgetContainer = widgetContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLinkSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLinkSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching later keeps bind working on this
    // layout's root instead of the parent.
    View root = inflater.inflate(R.layout.widget_link_single, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLinkSingleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is then reported.
    int id;
    // Checked in order button, text container, primary, secondary; a break leaves id on the first
    // absent view, and later views go unchecked.
    missingId: {
      id = R.id.buttonOpenLink;
      ImageView buttonOpenLink = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenLink == null) {
        break missingId;
      }

      id = R.id.layoutTextContainer;
      LinearLayout layoutTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextContainer == null) {
        break missingId;
      }

      id = R.id.textPrimary;
      TextView textPrimary = ViewBindings.findChildViewById(rootView, id);
      if (textPrimary == null) {
        break missingId;
      }

      id = R.id.textSecondary;
      TextView textSecondary = ViewBindings.findChildViewById(rootView, id);
      if (textSecondary == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since findChildViewById looks only below it.
      LinearLayout widgetContainer = (LinearLayout) rootView;

      return new WidgetLinkSingleBinding((LinearLayout) rootView, buttonOpenLink,
          layoutTextContainer, textPrimary, textSecondary, widgetContainer);
    }
    // The message uses the resource name, e.g. one ending in id/textSecondary if that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
