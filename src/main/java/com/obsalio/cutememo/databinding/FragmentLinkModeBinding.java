/*
 * Wraps the views of the fragment_link_mode layout, whose root is a CoordinatorLayout holding
 * buttons, a card, an app bar, a nested scroll view, two RecyclerViews and several TextViews.
 * inflate builds the tree and passes it to bind, and a tree inflated elsewhere can go to bind
 * directly. bind resolves eighteen children by id one after another, takes linkModeRoot from the
 * root itself, and then calls the private constructor, so every public field of a built instance
 * is non-null and belongs to the same tree. On the first missing id it throws instead of returning
 * a partial binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.obsalio.cutememo.R;

public final class FragmentLinkModeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton buttonFolderAdd;

  @NonNull
  public final MaterialButton buttonLinkIntro;

  @NonNull
  public final MaterialCardView cardViewAll;

  /**
   * Typed as plain View, so any view class carrying the dividerFolders id passes the lookup.
   */
  @NonNull
  public final View dividerFolders;

  @NonNull
  public final ImageView imageViewAllChevron;

  @NonNull
  public final LinearLayout layoutFolderActions;

  @NonNull
  public final LinearLayout layoutFolderSort;

  @NonNull
  public final AppBarLayout linkModeAppBar;

  @NonNull
  public final LinearLayout linkModeContent;

  @NonNull
  public final NestedScrollView linkModeContentScroll;

  /**
   * Same object as rootView; bind sets it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout linkModeRoot;

  @NonNull
  public final RecyclerView recyclerFolders;

  @NonNull
  public final RecyclerView recyclerLinks;

  @NonNull
  public final TextView textEmptyState;

  @NonNull
  public final TextView textFolderSortAlpha;

  @NonNull
  public final TextView textFolderSortCustom;

  @NonNull
  public final TextView textFolderSortSaved;

  @NonNull
  public final TextView textLinkIntro;

  @NonNull
  public final TextView textViewAllTitle;

  /**
   * Private, so bind is the only way to build an instance. Its arguments are positional and
   * several share a type, so the order here must match the call at the end of bind.
   */
  private FragmentLinkModeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton buttonFolderAdd, @NonNull MaterialButton buttonLinkIntro,
      @NonNull MaterialCardView cardViewAll, @NonNull View dividerFolders,
      @NonNull ImageView imageViewAllChevron, @NonNull LinearLayout layoutFolderActions,
      @NonNull LinearLayout layoutFolderSort, @NonNull AppBarLayout linkModeAppBar,
      @NonNull LinearLayout linkModeContent, @NonNull NestedScrollView linkModeContentScroll,
      @NonNull CoordinatorLayout linkModeRoot, @NonNull RecyclerView recyclerFolders,
      @NonNull RecyclerView recyclerLinks, @NonNull TextView textEmptyState,
      @NonNull TextView textFolderSortAlpha, @NonNull TextView textFolderSortCustom,
      @NonNull TextView textFolderSortSaved, @NonNull TextView textLinkIntro,
      @NonNull TextView textViewAllTitle) {
    this.rootView = rootView;
    this.buttonFolderAdd = buttonFolderAdd;
    this.buttonLinkIntro = buttonLinkIntro;
    this.cardViewAll = cardViewAll;
    this.dividerFolders = dividerFolders;
    this.imageViewAllChevron = imageViewAllChevron;
    this.layoutFolderActions = layoutFolderActions;
    this.layoutFolderSort = layoutFolderSort;
    this.linkModeAppBar = linkModeAppBar;
    this.linkModeContent = linkModeContent;
    this.linkModeContentScroll = linkModeContentScroll;
    this.linkModeRoot = linkModeRoot;
    this.recyclerFolders = recyclerFolders;
    this.recyclerLinks = recyclerLinks;
    this.textEmptyState = textEmptyState;
    this.textFolderSortAlpha = textFolderSortAlpha;
    this.textFolderSortCustom = textFolderSortCustom;
    this.textFolderSortSaved = textFolderSortSaved;
    this.textLinkIntro = textLinkIntro;
    this.textViewAllTitle = textViewAllTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Narrows the return type to CoordinatorLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentLinkModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so parent only supplies layout params. Attaching is left to
    // the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_link_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkModeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Children are checked in alphabetical order of their field names, and the block exits at
      // the first miss. If both buttonLinkIntro and textEmptyState are absent, the message names
      // buttonLinkIntro, the earlier of the two.
      id = R.id.buttonFolderAdd;
      // The lookup result is cast to the declared type on assignment. A view with this id but of
      // another class therefore throws ClassCastException rather than being reported as missing.
      MaterialButton buttonFolderAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonFolderAdd == null) {
        break missingId;
      }

      id = R.id.buttonLinkIntro;
      MaterialButton buttonLinkIntro = ViewBindings.findChildViewById(rootView, id);
      if (buttonLinkIntro == null) {
        break missingId;
      }

      id = R.id.cardViewAll;
      MaterialCardView cardViewAll = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAll == null) {
        break missingId;
      }

      id = R.id.dividerFolders;
      View dividerFolders = ViewBindings.findChildViewById(rootView, id);
      if (dividerFolders == null) {
        break missingId;
      }

      id = R.id.imageViewAllChevron;
      ImageView imageViewAllChevron = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAllChevron == null) {
        break missingId;
      }

      id = R.id.layoutFolderActions;
      LinearLayout layoutFolderActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutFolderActions == null) {
        break missingId;
      }

      id = R.id.layoutFolderSort;
      LinearLayout layoutFolderSort = ViewBindings.findChildViewById(rootView, id);
      if (layoutFolderSort == null) {
        break missingId;
      }

      id = R.id.linkModeAppBar;
      AppBarLayout linkModeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (linkModeAppBar == null) {
        break missingId;
      }

      id = R.id.linkModeContent;
      LinearLayout linkModeContent = ViewBindings.findChildViewById(rootView, id);
      if (linkModeContent == null) {
        break missingId;
      }

      id = R.id.linkModeContentScroll;
      NestedScrollView linkModeContentScroll = ViewBindings.findChildViewById(rootView, id);
      if (linkModeContentScroll == null) {
        break missingId;
      }

      // The root cast sits between the lookups, so a root that is not a CoordinatorLayout throws
      // ClassCastException only after the ten earlier ids are all found. A missing earlier id is
      // reported first.
      CoordinatorLayout linkModeRoot = (CoordinatorLayout) rootView;

      id = R.id.recyclerFolders;
      RecyclerView recyclerFolders = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFolders == null) {
        break missingId;
      }

      id = R.id.recyclerLinks;
      RecyclerView recyclerLinks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLinks == null) {
        break missingId;
      }

      id = R.id.textEmptyState;
      TextView textEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyState == null) {
        break missingId;
      }

      id = R.id.textFolderSortAlpha;
      TextView textFolderSortAlpha = ViewBindings.findChildViewById(rootView, id);
      if (textFolderSortAlpha == null) {
        break missingId;
      }

      id = R.id.textFolderSortCustom;
      TextView textFolderSortCustom = ViewBindings.findChildViewById(rootView, id);
      if (textFolderSortCustom == null) {
        break missingId;
      }

      id = R.id.textFolderSortSaved;
      TextView textFolderSortSaved = ViewBindings.findChildViewById(rootView, id);
      if (textFolderSortSaved == null) {
        break missingId;
      }

      id = R.id.textLinkIntro;
      TextView textLinkIntro = ViewBindings.findChildViewById(rootView, id);
      if (textLinkIntro == null) {
        break missingId;
      }

      id = R.id.textViewAllTitle;
      TextView textViewAllTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllTitle == null) {
        break missingId;
      }

      // The cast repeats the one made for linkModeRoot, so rootView and linkModeRoot end up as the
      // same object.
      return new FragmentLinkModeBinding((CoordinatorLayout) rootView, buttonFolderAdd,
          buttonLinkIntro, cardViewAll, dividerFolders, imageViewAllChevron, layoutFolderActions,
          layoutFolderSort, linkModeAppBar, linkModeContent, linkModeContentScroll, linkModeRoot,
          recyclerFolders, recyclerLinks, textEmptyState, textFolderSortAlpha, textFolderSortCustom,
          textFolderSortSaved, textLinkIntro, textViewAllTitle);
    }
    // id still holds the last value assigned before the break, which is the first missing child.
    // getResourceName turns it into a package:id/name string, such as one ending in
    // id/textEmptyState.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
