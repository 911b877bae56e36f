/*
 * Binds the dday_bg_icon_bottom_fragment layout: a FrameLayout root with six directly typed
 * children plus two included sub-layouts. Each included sub-layout is exposed as its own binding
 * object rather than a raw view. bind checks ids in a fixed order, builds each nested binding as
 * soon as its container view is found, and stops at the first missing id. Views inside the
 * included layouts are reached through includedLayoutTextcolor and includedLayoutThemes rather
 * than through fields here.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsalio.cutememo.R;

public final class DdayBgIconBottomFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgIconDdayBottom;

  @NonNull
  public final LinearLayout bottomLayoutDdayBottom;

  @NonNull
  public final ImageView deleteDdayBottom;

  /**
   * Holds the nested binding for the included text-color palette layout. Its inner views are
   * reached through that object's own fields.
   */
  @NonNull
  public final IncludeTextcolorPaletteBottomFragmentBinding includedLayoutTextcolor;

  @NonNull
  public final IncludeThemesBottomFragmentBinding includedLayoutThemes;

  @NonNull
  public final LinearLayout layoutBottomDdayBottom;

  @NonNull
  public final ImageView textColorDdayBottom;

  @NonNull
  public final FrameLayout themesLayoutDdayBottom;

  private DdayBgIconBottomFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bgIconDdayBottom, @NonNull LinearLayout bottomLayoutDdayBottom,
      @NonNull ImageView deleteDdayBottom,
      @NonNull IncludeTextcolorPaletteBottomFragmentBinding includedLayoutTextcolor,
      @NonNull IncludeThemesBottomFragmentBinding includedLayoutThemes,
      @NonNull LinearLayout layoutBottomDdayBottom, @NonNull ImageView textColorDdayBottom,
      @NonNull FrameLayout themesLayoutDdayBottom) {
    this.rootView = rootView;
    this.bgIconDdayBottom = bgIconDdayBottom;
    this.bottomLayoutDdayBottom = bottomLayoutDdayBottom;
    this.deleteDdayBottom = deleteDdayBottom;
    this.includedLayoutTextcolor = includedLayoutTextcolor;
    this.includedLayoutThemes = includedLayoutThemes;
    this.layoutBottomDdayBottom = layoutBottomDdayBottom;
    this.textColorDdayBottom = textColorDdayBottom;
    this.themesLayoutDdayBottom = themesLayoutDdayBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DdayBgIconBottomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DdayBgIconBottomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. addView below attaches it and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dday_bg_icon_bottom_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DdayBgIconBottomFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id variable always names the last lookup tried. If only themesLayoutDdayBottom is
    // absent, all earlier views and both nested bindings are resolved first, and the message names
    // R.id.themesLayoutDdayBottom.
    missingId: {
      id = R.id.bgIcon_ddayBottom;
      ImageView bgIconDdayBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgIconDdayBottom == null) {
        break missingId;
      }

      id = R.id.bottomLayout_ddayBottom;
      LinearLayout bottomLayoutDdayBottom = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutDdayBottom == null) {
        break missingId;
      }

      id = R.id.delete_ddayBottom;
      ImageView deleteDdayBottom = ViewBindings.findChildViewById(rootView, id);
      if (deleteDdayBottom == null) {
        break missingId;
      }

      id = R.id.includedLayoutTextcolor;
      // Fetched as a plain View because only the included layout's root is needed at this level;
      // the nested bind call below resolves the views inside it.
      View includedLayoutTextcolor = ViewBindings.findChildViewById(rootView, id);
      if (includedLayoutTextcolor == null) {
        break missingId;
      }
      // The nested binding is created before the later ids are checked. If a later view such as
      // textColor_ddayBottom is missing, this object is built and then dropped when the exception
      // is thrown.
      IncludeTextcolorPaletteBottomFragmentBinding binding_includedLayoutTextcolor = IncludeTextcolorPaletteBottomFragmentBinding.bind(includedLayoutTextcolor);

      id = R.id.includedLayoutThemes;
      View includedLayoutThemes = ViewBindings.findChildViewById(rootView, id);
      if (includedLayoutThemes == null) {
        break missingId;
      }
      // Same pattern as the text-color include: the container view's presence is checked here, and
      // the nested bind handles its contents.
      IncludeThemesBottomFragmentBinding binding_includedLayoutThemes = IncludeThemesBottomFragmentBinding.bind(includedLayoutThemes);

      id = R.id.layoutBottom_ddayBottom;
      LinearLayout layoutBottomDdayBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomDdayBottom == null) {
        break missingId;
      }

      id = R.id.textColor_ddayBottom;
      ImageView textColorDdayBottom = ViewBindings.findChildViewById(rootView, id);
      if (textColorDdayBottom == null) {
        break missingId;
      }

      id = R.id.themesLayoutDdayBottom;
      FrameLayout themesLayoutDdayBottom = ViewBindings.findChildViewById(rootView, id);
      if (themesLayoutDdayBottom == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if bind
      // was given a root that is not a FrameLayout.
      return new DdayBgIconBottomFragmentBinding((FrameLayout) rootView, bgIconDdayBottom,
          bottomLayoutDdayBottom, deleteDdayBottom, binding_includedLayoutTextcolor,
          binding_includedLayoutThemes, layoutBottomDdayBottom, textColorDdayBottom,
          themesLayoutDdayBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
