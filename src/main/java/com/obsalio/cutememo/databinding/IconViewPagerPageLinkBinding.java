/*
 * Wraps one inflated page layout so callers reach its twelve child views through typed final
 * fields instead of repeated id lookups. Every instance comes from bind, either called directly on
 * an existing view or reached through inflate, which creates the layout and then binds it; the
 * private constructor only stores references. bind checks each required child before building the
 * object, so a returned binding never holds a null field. The binding keeps references into the
 * live hierarchy, and getRoot hands back the same LinearLayout that bind received.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsalio.cutememo.R;

@SuppressWarnings("unused")
public final class IconViewPagerPageLinkBinding implements ViewBinding {
  /**
   * Set from a cast in bind, so binding a root of another class throws ClassCastException, but
   * only after all child lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields and lookups run in lexical order of the ids, which puts button 10 right after button 1.
   */
  @NonNull
  public final ImageButton iconViewPagerButton1;

  @NonNull
  public final ImageButton iconViewPagerButton10;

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

  @NonNull
  public final ImageView iconViewPagerButtonApplink;

  @NonNull
  public final ImageView iconViewPagerButtonApplinkGolgor;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private IconViewPagerPageLinkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton iconViewPagerButton1, @NonNull ImageButton iconViewPagerButton10,
      @NonNull ImageButton iconViewPagerButton2, @NonNull ImageButton iconViewPagerButton3,
      @NonNull ImageButton iconViewPagerButton4, @NonNull ImageButton iconViewPagerButton5,
      @NonNull ImageButton iconViewPagerButton6, @NonNull ImageButton iconViewPagerButton7,
      @NonNull ImageButton iconViewPagerButton8, @NonNull ImageButton iconViewPagerButton9,
      @NonNull ImageView iconViewPagerButtonApplink,
      @NonNull ImageView iconViewPagerButtonApplinkGolgor) {
    this.rootView = rootView;
    this.iconViewPagerButton1 = iconViewPagerButton1;
    this.iconViewPagerButton10 = iconViewPagerButton10;
    this.iconViewPagerButton2 = iconViewPagerButton2;
    this.iconViewPagerButton3 = iconViewPagerButton3;
    this.iconViewPagerButton4 = iconViewPagerButton4;
    this.iconViewPagerButton5 = iconViewPagerButton5;
    this.iconViewPagerButton6 = iconViewPagerButton6;
    this.iconViewPagerButton7 = iconViewPagerButton7;
    this.iconViewPagerButton8 = iconViewPagerButton8;
    this.iconViewPagerButton9 = iconViewPagerButton9;
    this.iconViewPagerButtonApplink = iconViewPagerButtonApplink;
    this.iconViewPagerButtonApplinkGolgor = iconViewPagerButtonApplinkGolgor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root itself, so callers attach or change the live hierarchy through it.
    return rootView;
  }

  @NonNull
  public static IconViewPagerPageLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment; LayoutInflater then has no container to build layout
    // params for the root, so its XML layout attributes apply only once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconViewPagerPageLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false stops it from
    // attaching; with true the inflater would return parent instead of the layout's own root.
    View root = inflater.inflate(R.layout.icon_view_pager_page_link, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it; the one-argument
    // overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent was true and bind throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static IconViewPagerPageLinkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break leaves this block with id still holding the lookup that failed, and the code after
    // the block turns it into a message; only the return inside the block avoids the throw.
    missingId: {
      id = R.id.icon_view_pager_button_1;
      ImageButton iconViewPagerButton1 = ViewBindings.findChildViewById(rootView, id);
      if (iconViewPagerButton1 == null) {
        break missingId;
      }

      // Looked up second, so if button 10 and button 3 were both absent, the message names
      // icon_view_pager_button_10.
      id = R.id.icon_view_pager_button_10;
      ImageButton iconViewPagerButton10 = ViewBindings.findChildViewById(rootView, id);
      if (iconViewPagerButton10 == null) {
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

      id = R.id.icon_view_pager_button_applink;
      ImageView iconViewPagerButtonApplink = ViewBindings.findChildViewById(rootView, id);
      if (iconViewPagerButtonApplink == null) {
        break missingId;
      }

      id = R.id.icon_view_pager_button_applink_golgor;
      ImageView iconViewPagerButtonApplinkGolgor = ViewBindings.findChildViewById(rootView, id);
      if (iconViewPagerButtonApplinkGolgor == null) {
        break missingId;
      }

      // Reaching this return means all twelve lookups succeeded; the root cast is done only now.
      return new IconViewPagerPageLinkBinding((LinearLayout) rootView, iconViewPagerButton1,
          iconViewPagerButton10, iconViewPagerButton2, iconViewPagerButton3, iconViewPagerButton4,
          iconViewPagerButton5, iconViewPagerButton6, iconViewPagerButton7, iconViewPagerButton8,
          iconViewPagerButton9, iconViewPagerButtonApplink, iconViewPagerButtonApplinkGolgor);
    }
    // getResourceName yields the readable package:type/entry form of the id instead of the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
