/*
 * Wraps the views of the icon_view_pager_page layout: a LinearLayout root holding fifteen
 * ImageButtons with ids icon_view_pager_button_1 to icon_view_pager_button_15. inflate builds the
 * tree and hands it to bind, and a tree inflated elsewhere can go to bind directly. bind looks up
 * all fifteen buttons by id and stops at the first one not found, throwing with its resource name.
 * Otherwise it passes them to the private constructor, so a built instance has no null field.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsalio.cutememo.R;

public final class IconViewPagerPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields, constructor parameters and lookups all follow the names sorted as text, so buttons 10
   * to 15 come right after button 1 and before button 2.
   */
  @NonNull
  public final ImageButton iconViewPagerButton1;

  @NonNull
  public final ImageButton iconViewPagerButton10;

  @NonNull
  public final ImageButton iconViewPagerButton11;

  @NonNull
  public final ImageButton iconViewPagerButton12;

  @NonNull
  public final ImageButton iconViewPagerButton13;

  @NonNull
  public final ImageButton iconViewPagerButton14;

  @NonNull
  public final ImageButton iconViewPagerButton15;

  @NonNull
  public final ImageButton iconViewPagerButton2;

  @NonNull
  public final ImageButton iconViewPagerButton3;

  @NonNull
  public final ImageButton iconViewPagerButton4;

  @NonNull
  public final ImageButton iconViewPagerButton5;

  @NonNull
  public final ImageButton iconViewPagerButton6;

  @NonNull
  public final ImageButton iconViewPagerButton7;

  @NonNull
  public final ImageButton iconViewPagerButton8;

  @NonNull
  public final ImageButton iconViewPagerButton9;

  /**
   * All fifteen button parameters share the type ImageButton, so a swapped argument in the call at
   * the end of bind would still compile and would bind a button to the wrong field. The two lists
   * must keep the same order.
   */
  private IconViewPagerPageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton iconViewPagerButton1, @NonNull ImageButton iconViewPagerButton10,
      @NonNull ImageButton iconViewPagerButton11, @NonNull ImageButton iconViewPagerButton12,
      @NonNull ImageButton iconViewPagerButton13, @NonNull ImageButton iconViewPagerButton14,
      @NonNull ImageButton iconViewPagerButton15, @NonNull ImageButton iconViewPagerButton2,
      @NonNull ImageButton iconViewPagerButton3, @NonNull ImageButton iconViewPagerButton4,
      @NonNull ImageButton iconViewPagerButton5, @NonNull ImageButton iconViewPagerButton6,
      @NonNull ImageButton iconViewPagerButton7, @NonNull ImageButton iconViewPagerButton8,
      @NonNull ImageButton iconViewPagerButton9) {
    this.rootView = rootView;
    this.iconViewPagerButton1 = iconViewPagerButton1;
    this.iconViewPagerButton10 = iconViewPagerButton10;
    this.iconViewPagerButton11 = iconViewPagerButton11;
    this.iconViewPagerButton12 = iconViewPagerButton12;
    this.iconViewPagerButton13 = iconViewPagerButton13;
    this.iconViewPagerButton14 = iconViewPagerButton14;
    this.iconViewPagerButton15 = iconViewPagerButton15;
    this.iconViewPagerButton2 = iconViewPagerButton2;
    this.iconViewPagerButton3 = iconViewPagerButton3;
    this.iconViewPagerButton4 = iconViewPagerButton4;
    this.iconViewPagerButton5 = iconViewPagerButton5;
    this.iconViewPagerButton6 = iconViewPagerButton6;
    this.iconViewPagerButton7 = iconViewPagerButton7;
    this.iconViewPagerButton8 = iconViewPagerButton8;
    this.iconViewPagerButton9 = iconViewPagerButton9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout, the same view bind received.
    return rootView;
  }

  @NonNull
  public static IconViewPagerPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the root gets no container layout params
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconViewPagerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so it only shapes the layout params. Attaching
    // happens in the addView below, which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.icon_view_pager_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconViewPagerPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Buttons are checked in text order of their names, and the block exits at the first miss.
      // If button 2 and button 10 are both absent, 10 is checked first, so the message names
      // icon_view_pager_button_10.
      id = R.id.icon_view_pager_button_1;
      // The lookup result is cast to ImageButton on assignment, so a view with this id of another
      // class throws ClassCastException instead of the missing-view error.
      ImageButton iconViewPagerButton1 = ViewBindings.findChildViewById(rootView, id);
      if (iconViewPagerButton1 == null) {
        break missingId;
      }

      id = R.id.icon_view_pager_button_10;
      ImageButton iconViewPagerButton10 = ViewBindings.findChildViewById(rootView, id);
      if (iconViewPagerButton10 == null) {
        break missingId;
      }

      id = R.id.icon_view_pager_button_11;
      ImageButton iconViewPagerButton11 = ViewBindings.findChildViewById(rootView, id);
      if (iconViewPagerButton11 == null) {
        break missingId;
      }

      id = R.id.icon_view_pager_button_12;
      ImageButton iconViewPagerButton12 = ViewBindings.findChildViewById(rootView, id);
      if (iconViewPagerButton12 == null) {
        break missingId;
      }

      id = R.id.icon_view_pager_button_13;
      ImageButton iconViewPagerButton13 = ViewBindings.findChildViewById(rootView, id);
      if (iconViewPagerButton13 == null) {
        break missingId;
      }

      id = R.id.icon_view_pager_button_14;
      ImageButton iconViewPagerButton14 = ViewBindings.findChildViewById(rootView, id);
      if (iconViewPagerButton14 == null) {
        break missingId;
      }

      id = R.id.icon_view_pager_button_15;
      ImageButton iconViewPagerButton15 = ViewBindings.findChildViewById(rootView, id);
      if (iconViewPagerButton15 == null) {
        break missingId;
      }

      id = R.id.icon_view_pager_button_2;
      ImageButton iconViewPagerButton2 = ViewBindings.findChildViewById(rootView, id);
      if (iconViewPagerButton2 == null) {
        break missingId;
      }

      id = R.id.icon_view_pager_button_3;
      ImageButton iconViewPagerButton3 = ViewBindings.findChildViewById(rootView, id);
      if (iconViewPagerButton3 == null) {
        break missingId;
      }

      id = R.id.icon_view_pager_button_4;
      ImageButton iconViewPagerButton4 = ViewBindings.findChildViewById(rootView, id);
      if (iconViewPagerButton4 == null) {
        break missingId;
      }

      id = R.id.icon_view_pager_button_5;
      ImageButton iconViewPagerButton5 = ViewBindings.findChildViewById(rootView, id);
      if (iconViewPagerButton5 == null) {
        break missingId;
      }

      id = R.id.icon_view_pager_button_6;
      ImageButton iconViewPagerButton6 = ViewBindings.findChildViewById(rootView, id);
      if (iconViewPagerButton6 == null) {
        break missingId;
      }

      id = R.id.icon_view_pager_button_7;
      ImageButton iconViewPagerButton7 = ViewBindings.findChildViewById(rootView, id);
      if (iconViewPagerButton7 == null) {
        break missingId;
      }

      id = R.id.icon_view_pager_button_8;
      ImageButton iconViewPagerButton8 = ViewBindings.findChildViewById(rootView, id);
      if (iconViewPagerButton8 == null) {
        break missingId;
      }

      id = R.id.icon_view_pager_button_9;
      ImageButton iconViewPagerButton9 = ViewBindings.findChildViewById(rootView, id);
      if (iconViewPagerButton9 == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups succeed, so a root that is not a
      // LinearLayout fails here and not through the missing-id path.
      return new IconViewPagerPageBinding((LinearLayout) rootView, iconViewPagerButton1,
          iconViewPagerButton10, iconViewPagerButton11, iconViewPagerButton12, iconViewPagerButton13,
          iconViewPagerButton14, iconViewPagerButton15, iconViewPagerButton2, iconViewPagerButton3,
          iconViewPagerButton4, iconViewPagerButton5, iconViewPagerButton6, iconViewPagerButton7,
          iconViewPagerButton8, iconViewPagerButton9);
    }
    // id holds the value assigned just before the break, which is the first missing button.
    // getResourceName expands it to a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
