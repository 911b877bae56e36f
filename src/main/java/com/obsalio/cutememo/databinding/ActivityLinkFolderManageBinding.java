/*
 * Binds the link folder management screen's layout: its add-folder button, folder list, drag hint
 * text, empty-state text and toolbar. The inflate overloads create the view from
 * R.layout.activity_link_folder_manage and then hand it to bind. bind finds each child by id and
 * builds the binding only when all five are present, otherwise it throws with the name of the
 * first id it could not find.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.obsalio.cutememo.R;

public final class ActivityLinkFolderManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ExtendedFloatingActionButton, so the layout's view with this id must be that class or
   * a subclass.
   */
  @NonNull
  public final ExtendedFloatingActionButton buttonAddFolder;

  @NonNull
  public final RecyclerView recyclerFolders;

  @NonNull
  public final TextView textDragHint;

  @NonNull
  public final TextView textEmptyState;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityLinkFolderManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton buttonAddFolder,
      @NonNull RecyclerView recyclerFolders, @NonNull TextView textDragHint,
      @NonNull TextView textEmptyState, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonAddFolder = buttonAddFolder;
    this.recyclerFolders = recyclerFolders;
    this.textDragHint = textDragHint;
    this.textEmptyState = textEmptyState;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static ActivityLinkFolderManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkFolderManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Attaching, when asked for, happens once through addView,
    // and a null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.activity_link_folder_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkFolderManageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw, so later ids are never searched
    // once one is missing.
    missingId: {
      // Lookup order decides which id is reported when several are missing. Here buttonAddFolder
      // is checked first.
      id = R.id.buttonAddFolder;
      ExtendedFloatingActionButton buttonAddFolder = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddFolder == null) {
        break missingId;
      }

      id = R.id.recyclerFolders;
      RecyclerView recyclerFolders = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFolders == null) {
        break missingId;
      }

      id = R.id.textDragHint;
      TextView textDragHint = ViewBindings.findChildViewById(rootView, id);
      if (textDragHint == null) {
        break missingId;
      }

      id = R.id.textEmptyState;
      TextView textEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyState == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout, even
      // when all five children exist.
      return new ActivityLinkFolderManageBinding((ConstraintLayout) rootView, buttonAddFolder,
          recyclerFolders, textDragHint, textEmptyState, toolbar);
    }
    // Example: if textDragHint and toolbar are both missing, id stops at R.id.textDragHint, so
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
