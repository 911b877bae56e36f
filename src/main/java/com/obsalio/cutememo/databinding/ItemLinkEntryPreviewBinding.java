/*
 * Builds a holder for the item_link_entry_preview layout that exposes its ten required child views
 * as typed final fields under a LinearLayout root. Both inflate overloads end in bind. bind
 * resolves every child by resource ID before it calls the private constructor, so a finished
 * binding never holds a null field. A caller can also hand an already inflated root straight to
 * bind, as long as that root is a LinearLayout containing all ten IDs.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obsalio.cutememo.R;

public final class ItemLinkEntryPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonLinkOpen;

  @NonNull
  public final ImageView imageLinkFavicon;

  @NonNull
  public final ImageView imageLinkFavorite;

  @NonNull
  public final LinearLayout layoutLinkHeader;

  @NonNull
  public final LinearLayout layoutLinkText;

  @NonNull
  public final TextView textLinkDescription;

  @NonNull
  public final TextView textLinkDomain;

  @NonNull
  public final TextView textLinkMemo;

  @NonNull
  public final TextView textLinkTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ItemLinkEntryPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonLinkOpen, @NonNull ImageView imageLinkFavicon,
      @NonNull ImageView imageLinkFavorite, @NonNull LinearLayout layoutLinkHeader,
      @NonNull LinearLayout layoutLinkText, @NonNull TextView textLinkDescription,
      @NonNull TextView textLinkDomain, @NonNull TextView textLinkMemo,
      @NonNull TextView textLinkTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.buttonLinkOpen = buttonLinkOpen;
    this.imageLinkFavicon = imageLinkFavicon;
    this.imageLinkFavorite = imageLinkFavorite;
    this.layoutLinkHeader = layoutLinkHeader;
    this.layoutLinkText = layoutLinkText;
    this.textLinkDescription = textLinkDescription;
    this.textLinkDomain = textLinkDomain;
    this.textLinkMemo = textLinkMemo;
    this.textLinkTitle = textLinkTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkEntryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes from the XML are not applied until a parent supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkEntryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflating with attach set to true would return the
    // parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.item_link_entry_preview, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkEntryPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id set to the lookup that just failed, so the code after the block reports
    // exactly that view; reaching the return means all ten were found.
    missingId: {
      id = R.id.buttonLinkOpen;
      // findChildViewById searches below rootView, not rootView itself, and its result is cast to
      // MaterialButton on assignment, so a view of another class under this ID throws
      // ClassCastException instead of breaking out.
      MaterialButton buttonLinkOpen = ViewBindings.findChildViewById(rootView, id);
      if (buttonLinkOpen == null) {
        break missingId;
      }

      id = R.id.imageLinkFavicon;
      ImageView imageLinkFavicon = ViewBindings.findChildViewById(rootView, id);
      if (imageLinkFavicon == null) {
        break missingId;
      }

      id = R.id.imageLinkFavorite;
      ImageView imageLinkFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imageLinkFavorite == null) {
        break missingId;
      }

      id = R.id.layoutLinkHeader;
      LinearLayout layoutLinkHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLinkHeader == null) {
        break missingId;
      }

      id = R.id.layoutLinkText;
      LinearLayout layoutLinkText = ViewBindings.findChildViewById(rootView, id);
      if (layoutLinkText == null) {
        break missingId;
      }

      id = R.id.textLinkDescription;
      TextView textLinkDescription = ViewBindings.findChildViewById(rootView, id);
      if (textLinkDescription == null) {
        break missingId;
      }

      id = R.id.textLinkDomain;
      TextView textLinkDomain = ViewBindings.findChildViewById(rootView, id);
      if (textLinkDomain == null) {
        break missingId;
      }

      id = R.id.textLinkMemo;
      TextView textLinkMemo = ViewBindings.findChildViewById(rootView, id);
      if (textLinkMemo == null) {
        break missingId;
      }

      id = R.id.textLinkTitle;
      TextView textLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLinkTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // This root cast runs only after every child was found, and it throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemLinkEntryPreviewBinding((LinearLayout) rootView, buttonLinkOpen,
          imageLinkFavicon, imageLinkFavorite, layoutLinkHeader, layoutLinkText,
          textLinkDescription, textLinkDomain, textLinkMemo, textLinkTitle, viewDivider);
    }
    // For example, if only textLinkDomain is absent, six lookups succeed, id holds
    // R.id.textLinkDomain, and the message ends with that ID's full name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
