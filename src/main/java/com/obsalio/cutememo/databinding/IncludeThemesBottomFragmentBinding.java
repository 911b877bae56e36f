/*
 * Gives typed access to the two RecyclerViews in the include_themes_bottom_fragment layout, whose
 * root is a LinearLayout. Either inflate overload produces the root and passes it to bind, which
 * casts it, finds both lists by id and builds the binding, or throws if either list is missing.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsalio.cutememo.R;

public final class IncludeThemesBottomFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root LinearLayout itself, the same instance that getRoot returns.
   */
  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final RecyclerView recyclerviewIconsBottom;

  @NonNull
  public final RecyclerView recyclerviewThemesBottom;

  /**
   * Called only from bind, once both RecyclerViews have been found.
   */
  private IncludeThemesBottomFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bg, @NonNull RecyclerView recyclerviewIconsBottom,
      @NonNull RecyclerView recyclerviewThemesBottom) {
    this.rootView = rootView;
    this.bg = bg;
    this.recyclerviewIconsBottom = recyclerviewIconsBottom;
    this.recyclerviewThemesBottom = recyclerviewThemesBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeThemesBottomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeThemesBottomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind casts to LinearLayout; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.include_themes_bottom_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeThemesBottomFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    LinearLayout bg = (LinearLayout) rootView;

    int id;
    // A failed check breaks out of this block, and id then names the missing view.
    missingId: {
      // The underscore id recyclerviewIcons_bottom maps to the camel-case field
      // recyclerviewIconsBottom, so a search for the field name will not find this id.
      id = R.id.recyclerviewIcons_bottom;
      RecyclerView recyclerviewIconsBottom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewIconsBottom == null) {
        break missingId;
      }

      id = R.id.recyclerviewThemes_bottom;
      RecyclerView recyclerviewThemesBottom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewThemesBottom == null) {
        break missingId;
      }

      // Reached only with both lists found; the icons list is checked first, so it is the one
      // reported if both are absent.
      return new IncludeThemesBottomFragmentBinding((LinearLayout) rootView, bg,
          recyclerviewIconsBottom, recyclerviewThemesBottom);
    }
    // getResourceName turns the int id into its full package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
