/*
 * Binds the link folder list screen's layout to typed fields. It either inflates
 * R.layout.activity_link_folder_list or takes a root view that is already inflated. It then looks
 * up each required child by id and passes the results to a private constructor, so callers reach
 * the toolbar, search row, sort button, link list and empty-state text through final fields. Both
 * inflate overloads end in bind, which is the only way to get an instance. If a required child is
 * missing, bind throws instead of returning a partial binding.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obsalio.cutememo.R;

public final class ActivityLinkFolderListBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as rootContainer, because bind fills both by
   * casting the one root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSortLinks;

  @NonNull
  public final TextInputEditText editSearch;

  @NonNull
  public final TextInputLayout inputSearch;

  @NonNull
  public final LinearLayout layoutSearchRow;

  @NonNull
  public final RecyclerView recyclerLinks;

  /**
   * Not looked up by id: bind sets it by casting the root view itself, so this field requires the
   * root to be a ConstraintLayout and equals getRoot().
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView textEmptyState;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityLinkFolderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSortLinks, @NonNull TextInputEditText editSearch,
      @NonNull TextInputLayout inputSearch, @NonNull LinearLayout layoutSearchRow,
      @NonNull RecyclerView recyclerLinks, @NonNull ConstraintLayout rootContainer,
      @NonNull TextView textEmptyState, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonSortLinks = buttonSortLinks;
    this.editSearch = editSearch;
    this.inputSearch = inputSearch;
    this.layoutSearchRow = layoutSearchRow;
    this.recyclerLinks = recyclerLinks;
    this.rootContainer = rootContainer;
    this.textEmptyState = textEmptyState;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so nothing is attached and no parent layout params are applied to the
   * new root.
   */
  @NonNull
  public static ActivityLinkFolderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater itself never attaches the view. A given parent only supplies
    // layout params, and any attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.activity_link_folder_list, parent, false);
    // A true attachToParent needs a non-null parent to add the root to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkFolderListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails, the break leaves it at that id,
    // so the message after the block names the first missing view.
    int id;
    // Labeled block: any break skips the remaining lookups and the return, and falls through to
    // the throw below.
    missingId: {
      id = R.id.buttonSortLinks;
      MaterialButton buttonSortLinks = ViewBindings.findChildViewById(rootView, id);
      if (buttonSortLinks == null) {
        break missingId;
      }

      id = R.id.editSearch;
      TextInputEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.inputSearch;
      TextInputLayout inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.layoutSearchRow;
      LinearLayout layoutSearchRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchRow == null) {
        break missingId;
      }

      id = R.id.recyclerLinks;
      RecyclerView recyclerLinks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLinks == null) {
        break missingId;
      }

      // Taken by cast rather than by findChildViewById because this view is the root itself, not
      // one of its children.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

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

      // Reached only when all six id lookups found their view, so every field of the new binding
      // is non-null.
      return new ActivityLinkFolderListBinding((ConstraintLayout) rootView, buttonSortLinks,
          editSearch, inputSearch, layoutSearchRow, recyclerLinks, rootContainer, textEmptyState,
          toolbar);
    }
    // Example: if buttonSortLinks is found but editSearch is absent, id is R.id.editSearch here.
    // The message then ends with that id's full resource name (package, type and entry).
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
