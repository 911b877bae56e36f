/*
 * Binds the memo_bg_icon_bottom_fragment layout, a FrameLayout root with eight plain required
 * views and two included sublayouts. Each included sublayout is exposed through its own binding
 * type rather than as a raw view. bind walks the ten IDs in a fixed order. For the includes it
 * finds only the include's root, then hands that root to the nested binding's bind. The
 * constructor runs only after every lookup and nested bind has finished, so all fields, nested
 * bindings included, are set together.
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

public final class MemoBgIconBottomFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgIconMemoBottom;

  @NonNull
  public final LinearLayout bottomLayoutMemoBottom;

  @NonNull
  public final ImageView deleteMemoBottom;

  /**
   * This field holds a nested binding, not a view; its own fields give access to the views inside
   * the textstyle include.
   */
  @NonNull
  public final IncludeTextstyleBottomFragmentBinding includedLayoutTextstyle;

  /**
   * This field is likewise a nested binding, covering the views inside the themes include.
   */
  @NonNull
  public final IncludeThemesBottomFragmentBinding includedLayoutThemes;

  @NonNull
  public final ImageView infoMemoBottom;

  @NonNull
  public final LinearLayout layoutBottomMemoBottom;

  @NonNull
  public final ImageView notificationMemoBottom;

  @NonNull
  public final ImageView shareMemoBottom;

  @NonNull
  public final ImageView textsizeMemoBottom;

  @NonNull
  public final FrameLayout themesLayoutMemoBottom;

  private MemoBgIconBottomFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bgIconMemoBottom, @NonNull LinearLayout bottomLayoutMemoBottom,
      @NonNull ImageView deleteMemoBottom,
      @NonNull IncludeTextstyleBottomFragmentBinding includedLayoutTextstyle,
      @NonNull IncludeThemesBottomFragmentBinding includedLayoutThemes,
      @NonNull ImageView infoMemoBottom, @NonNull LinearLayout layoutBottomMemoBottom,
      @NonNull ImageView notificationMemoBottom, @NonNull ImageView shareMemoBottom,
      @NonNull ImageView textsizeMemoBottom, @NonNull FrameLayout themesLayoutMemoBottom) {
    this.rootView = rootView;
    this.bgIconMemoBottom = bgIconMemoBottom;
    this.bottomLayoutMemoBottom = bottomLayoutMemoBottom;
    this.deleteMemoBottom = deleteMemoBottom;
    this.includedLayoutTextstyle = includedLayoutTextstyle;
    this.includedLayoutThemes = includedLayoutThemes;
    this.infoMemoBottom = infoMemoBottom;
    this.layoutBottomMemoBottom = layoutBottomMemoBottom;
    this.notificationMemoBottom = notificationMemoBottom;
    this.shareMemoBottom = shareMemoBottom;
    this.textsizeMemoBottom = textsizeMemoBottom;
    this.themesLayoutMemoBottom = themesLayoutMemoBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemoBgIconBottomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemoBgIconBottomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done below, so bind always receives
    // the FrameLayout root and never the parent.
    View root = inflater.inflate(R.layout.memo_bg_icon_bottom_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemoBgIconBottomFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bgIcon_memoBottom;
      ImageView bgIconMemoBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgIconMemoBottom == null) {
        break missingId;
      }

      id = R.id.bottomLayout_memoBottom;
      LinearLayout bottomLayoutMemoBottom = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutMemoBottom == null) {
        break missingId;
      }

      id = R.id.delete_memoBottom;
      ImageView deleteMemoBottom = ViewBindings.findChildViewById(rootView, id);
      if (deleteMemoBottom == null) {
        break missingId;
      }

      id = R.id.includedLayoutTextstyle;
      // The include's root is looked up as a plain View because its type is fixed by the included
      // layout; only its presence is checked here.
      View includedLayoutTextstyle = ViewBindings.findChildViewById(rootView, id);
      if (includedLayoutTextstyle == null) {
        break missingId;
      }
      // Resolving the inner views is left to IncludeTextstyleBottomFragmentBinding.bind, which
      // runs before any later ID in this method is searched.
      IncludeTextstyleBottomFragmentBinding binding_includedLayoutTextstyle = IncludeTextstyleBottomFragmentBinding.bind(includedLayoutTextstyle);

      id = R.id.includedLayoutThemes;
      View includedLayoutThemes = ViewBindings.findChildViewById(rootView, id);
      if (includedLayoutThemes == null) {
        break missingId;
      }
      // The themes include is bound the same way, by IncludeThemesBottomFragmentBinding.bind on
      // the include's root, before the remaining five lookups.
      IncludeThemesBottomFragmentBinding binding_includedLayoutThemes = IncludeThemesBottomFragmentBinding.bind(includedLayoutThemes);

      id = R.id.info_memoBottom;
      ImageView infoMemoBottom = ViewBindings.findChildViewById(rootView, id);
      if (infoMemoBottom == null) {
        break missingId;
      }

      id = R.id.layoutBottom_memoBottom;
      LinearLayout layoutBottomMemoBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomMemoBottom == null) {
        break missingId;
      }

      id = R.id.notification_memoBottom;
      ImageView notificationMemoBottom = ViewBindings.findChildViewById(rootView, id);
      if (notificationMemoBottom == null) {
        break missingId;
      }

      id = R.id.share_memoBottom;
      ImageView shareMemoBottom = ViewBindings.findChildViewById(rootView, id);
      if (shareMemoBottom == null) {
        break missingId;
      }

      id = R.id.textsize_memoBottom;
      ImageView textsizeMemoBottom = ViewBindings.findChildViewById(rootView, id);
      if (textsizeMemoBottom == null) {
        break missingId;
      }

      id = R.id.themesLayoutMemoBottom;
      // This is the last lookup; a view here that is not a FrameLayout throws ClassCastException
      // instead of breaking out.
      FrameLayout themesLayoutMemoBottom = ViewBindings.findChildViewById(rootView, id);
      if (themesLayoutMemoBottom == null) {
        break missingId;
      }

      // The root cast requires rootView to be a FrameLayout, and the two nested bindings, not the
      // raw include views, are what the constructor stores.
      return new MemoBgIconBottomFragmentBinding((FrameLayout) rootView, bgIconMemoBottom,
          bottomLayoutMemoBottom, deleteMemoBottom, binding_includedLayoutTextstyle,
          binding_includedLayoutThemes, infoMemoBottom, layoutBottomMemoBottom,
          notificationMemoBottom, shareMemoBottom, textsizeMemoBottom, themesLayoutMemoBottom);
    }
    // id names the first of the ten outer lookups that came back null; for example, with
    // info_memoBottom missing, both includes have already been bound when this message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
