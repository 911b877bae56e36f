/*
 * Wraps the widget_link_list view tree so callers reach its header text, its empty-state text and
 * its list through final fields. inflate builds the tree and passes the root to bind, which
 * resolves each child by ID in order and builds the object only once all are present. The root
 * LinearLayout is returned by getRoot and also stored as widgetContainer.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsalio.cutememo.R;

public final class WidgetLinkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final TextView textHeader;

  /**
   * Holds the root itself, assigned by cast in bind.
   */
  @NonNull
  public final LinearLayout widgetContainer;

  @NonNull
  public final ListView widgetListView;

  private WidgetLinkListBinding(@NonNull LinearLayout rootView, @NonNull TextView textEmpty,
      @NonNull TextView textHeader, @NonNull LinearLayout widgetContainer,
      @NonNull ListView widgetListView) {
    this.rootView = rootView;
    this.textEmpty = textEmpty;
    this.textHeader = textHeader;
    this.widgetContainer = widgetContainer;
    this.widgetListView = widgetListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLinkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLinkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToParent false here lets the inflater return this layout's root, which bind
    // needs, while the parent still shapes its layout params.
    View root = inflater.inflate(R.layout.widget_link_list, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLinkListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is then reported.
    int id;
    // Lookups run in the order textEmpty, textHeader, widgetListView; the first absent one ends
    // the block with its ID still in id.
    missingId: {
      id = R.id.textEmpty;
      TextView textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      id = R.id.textHeader;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      // Taken from the root by cast, so it cannot be missing and sets no id; the remaining lookup
      // proceeds unchanged.
      LinearLayout widgetContainer = (LinearLayout) rootView;

      id = R.id.widgetListView;
      ListView widgetListView = ViewBindings.findChildViewById(rootView, id);
      if (widgetListView == null) {
        break missingId;
      }

      return new WidgetLinkListBinding((LinearLayout) rootView, textEmpty, textHeader,
          widgetContainer, widgetListView);
    }
    // The message names the resource, e.g. one ending in id/widgetListView when the list is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
