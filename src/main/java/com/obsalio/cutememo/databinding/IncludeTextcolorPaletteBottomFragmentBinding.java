/*
 * Binds a palette panel, a LinearLayout root holding a nested LinearLayout container and a title
 * TextView, exposed as typed final fields. inflate creates the layout and passes the root to bind,
 * which casts the root, looks up the two children and either returns the binding or throws naming
 * the missing id.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsalio.cutememo.R;

@SuppressWarnings("unused")
public final class IncludeTextcolorPaletteBottomFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view again, not a separate child; it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final LinearLayout colorCircleContainer;

  @NonNull
  public final TextView textColorTitle;

  private IncludeTextcolorPaletteBottomFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bg, @NonNull LinearLayout colorCircleContainer,
      @NonNull TextView textColorTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.colorCircleContainer = colorCircleContainer;
    this.textColorTitle = textColorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTextcolorPaletteBottomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTextcolorPaletteBottomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_textcolor_palette_bottom_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTextcolorPaletteBottomFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root is cast first, so a root of another class throws ClassCastException before either
      // child lookup.
      LinearLayout bg = (LinearLayout) rootView;

      // Looked up before the title, so it is the one named when both are missing; if the view with
      // this id is not a LinearLayout, the assignment throws ClassCastException.
      id = R.id.colorCircleContainer;
      LinearLayout colorCircleContainer = ViewBindings.findChildViewById(rootView, id);
      if (colorCircleContainer == null) {
        break missingId;
      }

      id = R.id.textColorTitle;
      TextView textColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (textColorTitle == null) {
        break missingId;
      }

      // Both the rootView and bg parameters receive the same LinearLayout.
      return new IncludeTextcolorPaletteBottomFragmentBinding((LinearLayout) rootView, bg,
          colorCircleContainer, textColorTitle);
    }
    // Reached only after a break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
