/*
 * Gives typed access to the views of the focus_bg_icon_bottom_fragment layout, including two
 * nested layouts that get their own binding objects. Inflation produces the root view and passes
 * it to bind. bind checks each required id in turn and wraps the two included subtrees with
 * IncludeTextcolorPaletteBottomFragmentBinding and IncludeThemesBottomFragmentBinding. Only then
 * does it build this object. A missing view stops construction with a NullPointerException that
 * names the first absent id.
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

public final class FocusBgIconBottomFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgIconFocusBottom;

  @NonNull
  public final LinearLayout bottomLayoutFocusBottom;

  @NonNull
  public final ImageView deleteFocusBottom;

  @NonNull
  public final IncludeTextcolorPaletteBottomFragmentBinding includedLayoutTextcolor;

  @NonNull
  public final IncludeThemesBottomFragmentBinding includedLayoutThemes;

  @NonNull
  public final LinearLayout layoutBottomFocusBottom;

  @NonNull
  public final ImageView textColorFocusBottom;

  @NonNull
  public final FrameLayout themesLayoutFocusBottom;

  private FocusBgIconBottomFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bgIconFocusBottom, @NonNull LinearLayout bottomLayoutFocusBottom,
      @NonNull ImageView deleteFocusBottom,
      @NonNull IncludeTextcolorPaletteBottomFragmentBinding includedLayoutTextcolor,
      @NonNull IncludeThemesBottomFragmentBinding includedLayoutThemes,
      @NonNull LinearLayout layoutBottomFocusBottom, @NonNull ImageView textColorFocusBottom,
      @NonNull FrameLayout themesLayoutFocusBottom) {
    this.rootView = rootView;
    this.bgIconFocusBottom = bgIconFocusBottom;
    this.bottomLayoutFocusBottom = bottomLayoutFocusBottom;
    this.deleteFocusBottom = deleteFocusBottom;
    this.includedLayoutTextcolor = includedLayoutTextcolor;
    this.includedLayoutThemes = includedLayoutThemes;
    this.layoutBottomFocusBottom = layoutBottomFocusBottom;
    this.textColorFocusBottom = textColorFocusBottom;
    this.themesLayoutFocusBottom = themesLayoutFocusBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FocusBgIconBottomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached and no container
    // layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FocusBgIconBottomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. The addView below does the attaching, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.focus_bg_icon_bottom_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FocusBgIconBottomFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bgIcon_focusBottom;
      ImageView bgIconFocusBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgIconFocusBottom == null) {
        break missingId;
      }

      id = R.id.bottomLayout_focusBottom;
      LinearLayout bottomLayoutFocusBottom = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutFocusBottom == null) {
        break missingId;
      }

      id = R.id.delete_focusBottom;
      ImageView deleteFocusBottom = ViewBindings.findChildViewById(rootView, id);
      if (deleteFocusBottom == null) {
        break missingId;
      }

      id = R.id.includedLayoutTextcolor;
      // Fetched as a plain View because the id marks the root of the included layout; its own
      // children are resolved by the nested bind two lines down.
      View includedLayoutTextcolor = ViewBindings.findChildViewById(rootView, id);
      if (includedLayoutTextcolor == null) {
        break missingId;
      }
      // The nested bind searches only inside the included root. Any exception it throws leaves
      // this method before the later lookups run.
      IncludeTextcolorPaletteBottomFragmentBinding binding_includedLayoutTextcolor = IncludeTextcolorPaletteBottomFragmentBinding.bind(includedLayoutTextcolor);

      id = R.id.includedLayoutThemes;
      View includedLayoutThemes = ViewBindings.findChildViewById(rootView, id);
      if (includedLayoutThemes == null) {
        break missingId;
      }
      // Reached only after the palette include bound, so a missing themes include is reported only
      // when every earlier view is present.
      IncludeThemesBottomFragmentBinding binding_includedLayoutThemes = IncludeThemesBottomFragmentBinding.bind(includedLayoutThemes);

      id = R.id.layoutBottom_focusBottom;
      LinearLayout layoutBottomFocusBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomFocusBottom == null) {
        break missingId;
      }

      id = R.id.textColor_focusBottom;
      ImageView textColorFocusBottom = ViewBindings.findChildViewById(rootView, id);
      if (textColorFocusBottom == null) {
        break missingId;
      }

      id = R.id.themesLayoutFocusBottom;
      FrameLayout themesLayoutFocusBottom = ViewBindings.findChildViewById(rootView, id);
      if (themesLayoutFocusBottom == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast. The two nested bindings are passed in place
      // of the raw included views.
      return new FocusBgIconBottomFragmentBinding((FrameLayout) rootView, bgIconFocusBottom,
          bottomLayoutFocusBottom, deleteFocusBottom, binding_includedLayoutTextcolor,
          binding_includedLayoutThemes, layoutBottomFocusBottom, textColorFocusBottom,
          themesLayoutFocusBottom);
    }
    // For example, if only themesLayoutFocusBottom is absent, id still equals
    // R.id.themesLayoutFocusBottom and the message ends with id/themesLayoutFocusBottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
