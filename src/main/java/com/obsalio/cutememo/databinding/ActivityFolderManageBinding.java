/*
 * Binds the activity_folder_manage layout, whose root is a ConstraintLayout, to five typed fields:
 * a MaterialToolbar, an ExtendedFloatingActionButton, a RecyclerView and two TextViews. inflate
 * creates the view tree and passes it to bind. bind checks each required id in turn and builds the
 * object only when all five are found. getRoot hands back that ConstraintLayout.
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

public final class ActivityFolderManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Private, so bind is the only entry point and none of the five view fields is null once
   * constructed.
   */
  private ActivityFolderManageBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ActivityFolderManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent, leaving the caller to place getRoot where it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFolderManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true; addView below does the
    // attaching and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_folder_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFolderManageBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups follow the field order, and the first absent id is the one reported; fixing it may
      // expose the next missing one.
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

      // The root is cast only here. A root that is not a ConstraintLayout but has all five
      // children ends in ClassCastException rather than the missing-view error.
      return new ActivityFolderManageBinding((ConstraintLayout) rootView, buttonAddFolder,
          recyclerFolders, textDragHint, textEmptyState, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. For
    // example, a tree lacking the toolbar is reported by the toolbar's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
