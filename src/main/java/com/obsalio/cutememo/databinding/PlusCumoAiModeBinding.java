/*
 * Binds the views of the plus_cumo_ai_mode layout, rooted in a CoordinatorLayout, to eight typed
 * public fields. Either inflate overload inflates the layout and passes the root to bind, which
 * looks up each child by ID and builds the object only if all are present. The fields are an
 * extended floating action button, an ImageView, two LinearLayouts, a RecyclerView and three
 * TextViews, all non-null once an instance exists. A missing child makes bind throw a
 * NullPointerException that names its resource.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.obsalio.cutememo.R;

public final class PlusCumoAiModeBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CoordinatorLayout, a narrower type than the View the interface
   * declares.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton buttonAiStore;

  @NonNull
  public final ImageView imageAiIcon;

  @NonNull
  public final LinearLayout layoutAiScreenshotIndicator;

  @NonNull
  public final LinearLayout plusAiContent;

  /**
   * Only the view itself is bound here; nothing in this class sets an adapter or a layout manager
   * on it, so callers must do that before it shows any items.
   */
  @NonNull
  public final RecyclerView recyclerAiScreenshots;

  @NonNull
  public final TextView textAiHeader;

  @NonNull
  public final TextView textAiNotice;

  @NonNull
  public final TextView textAiSubtitle;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private PlusCumoAiModeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton buttonAiStore, @NonNull ImageView imageAiIcon,
      @NonNull LinearLayout layoutAiScreenshotIndicator, @NonNull LinearLayout plusAiContent,
      @NonNull RecyclerView recyclerAiScreenshots, @NonNull TextView textAiHeader,
      @NonNull TextView textAiNotice, @NonNull TextView textAiSubtitle) {
    this.rootView = rootView;
    this.buttonAiStore = buttonAiStore;
    this.imageAiIcon = imageAiIcon;
    this.layoutAiScreenshotIndicator = layoutAiScreenshotIndicator;
    this.plusAiContent = plusAiContent;
    this.recyclerAiScreenshots = recyclerAiScreenshots;
    this.textAiHeader = textAiHeader;
    this.textAiNotice = textAiNotice;
    this.textAiSubtitle = textAiSubtitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlusCumoAiModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlusCumoAiModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to obtain fitting layout parameters; attaching is done just
    // below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.plus_cumo_ai_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws even though the root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * rootView must be this layout's CoordinatorLayout root, or the cast below throws
   * ClassCastException even when all eight views are found.
   */
  @NonNull
  public static PlusCumoAiModeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves it naming the first view
    // that was not found.
    missingId: {
      id = R.id.buttonAiStore;
      ExtendedFloatingActionButton buttonAiStore = ViewBindings.findChildViewById(rootView, id);
      if (buttonAiStore == null) {
        break missingId;
      }

      id = R.id.imageAiIcon;
      ImageView imageAiIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageAiIcon == null) {
        break missingId;
      }

      id = R.id.layoutAiScreenshotIndicator;
      LinearLayout layoutAiScreenshotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutAiScreenshotIndicator == null) {
        break missingId;
      }

      id = R.id.plusAiContent;
      LinearLayout plusAiContent = ViewBindings.findChildViewById(rootView, id);
      if (plusAiContent == null) {
        break missingId;
      }

      id = R.id.recyclerAiScreenshots;
      RecyclerView recyclerAiScreenshots = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAiScreenshots == null) {
        break missingId;
      }

      id = R.id.textAiHeader;
      TextView textAiHeader = ViewBindings.findChildViewById(rootView, id);
      if (textAiHeader == null) {
        break missingId;
      }

      id = R.id.textAiNotice;
      TextView textAiNotice = ViewBindings.findChildViewById(rootView, id);
      if (textAiNotice == null) {
        break missingId;
      }

      id = R.id.textAiSubtitle;
      TextView textAiSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textAiSubtitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; arguments follow the constructor's
      // parameter order, and the three TextViews must not be swapped.
      return new PlusCumoAiModeBinding((CoordinatorLayout) rootView, buttonAiStore, imageAiIcon,
          layoutAiScreenshotIndicator, plusAiContent, recyclerAiScreenshots, textAiHeader,
          textAiNotice, textAiSubtitle);
    }
    // For example, if the RecyclerView is absent, getResourceName yields a package:type/entry name
    // ending in id/recyclerAiScreenshots.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
