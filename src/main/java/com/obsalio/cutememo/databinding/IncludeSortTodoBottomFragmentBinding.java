/*
 * Binds a scrollable panel holding four date-sort buttons and two text views, giving each a typed
 * final field. inflate creates the layout and calls bind, which finds each child by id and builds
 * the binding only when all six are present; otherwise it throws a NullPointerException naming the
 * first missing id. The root is held both as rootView and as bg, which are one object.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obsalio.cutememo.R;

@SuppressWarnings("unused")
public final class IncludeSortTodoBottomFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Same object as the root, assigned from the cast in bind.
   */
  @NonNull
  public final NestedScrollView bg;

  @NonNull
  public final MaterialButton buttonDateSortCreatedAsc;

  @NonNull
  public final MaterialButton buttonDateSortCreatedDesc;

  @NonNull
  public final MaterialButton buttonDateSortDueAsc;

  @NonNull
  public final MaterialButton buttonDateSortDueDesc;

  @NonNull
  public final TextView textDateSortHint;

  @NonNull
  public final TextView textDateSortTitle;

  private IncludeSortTodoBottomFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView bg, @NonNull MaterialButton buttonDateSortCreatedAsc,
      @NonNull MaterialButton buttonDateSortCreatedDesc,
      @NonNull MaterialButton buttonDateSortDueAsc,
      @NonNull MaterialButton buttonDateSortDueDesc, @NonNull TextView textDateSortHint,
      @NonNull TextView textDateSortTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.buttonDateSortCreatedAsc = buttonDateSortCreatedAsc;
    this.buttonDateSortCreatedDesc = buttonDateSortCreatedDesc;
    this.buttonDateSortDueAsc = buttonDateSortDueAsc;
    this.buttonDateSortDueDesc = buttonDateSortDueDesc;
    this.textDateSortHint = textDateSortHint;
    this.textDateSortTitle = textDateSortTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSortTodoBottomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSortTodoBottomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.include_sort_todo_bottom_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSortTodoBottomFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a NestedScrollView throws
      // ClassCastException ahead of any missing-child report.
      NestedScrollView bg = (NestedScrollView) rootView;

      // Order is created asc, created desc, due asc, due desc, hint, title; if
      // buttonDateSortDueAsc and textDateSortTitle are both absent, the message names
      // buttonDateSortDueAsc.
      id = R.id.buttonDateSortCreatedAsc;
      MaterialButton buttonDateSortCreatedAsc = ViewBindings.findChildViewById(rootView, id);
      if (buttonDateSortCreatedAsc == null) {
        break missingId;
      }

      id = R.id.buttonDateSortCreatedDesc;
      MaterialButton buttonDateSortCreatedDesc = ViewBindings.findChildViewById(rootView, id);
      if (buttonDateSortCreatedDesc == null) {
        break missingId;
      }

      id = R.id.buttonDateSortDueAsc;
      MaterialButton buttonDateSortDueAsc = ViewBindings.findChildViewById(rootView, id);
      if (buttonDateSortDueAsc == null) {
        break missingId;
      }

      id = R.id.buttonDateSortDueDesc;
      MaterialButton buttonDateSortDueDesc = ViewBindings.findChildViewById(rootView, id);
      if (buttonDateSortDueDesc == null) {
        break missingId;
      }

      // The two text views are required just like the buttons; a layout without the hint fails
      // binding.
      id = R.id.textDateSortHint;
      TextView textDateSortHint = ViewBindings.findChildViewById(rootView, id);
      if (textDateSortHint == null) {
        break missingId;
      }

      id = R.id.textDateSortTitle;
      TextView textDateSortTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDateSortTitle == null) {
        break missingId;
      }

      // The rootView and bg parameters receive the same NestedScrollView.
      return new IncludeSortTodoBottomFragmentBinding((NestedScrollView) rootView, bg,
          buttonDateSortCreatedAsc, buttonDateSortCreatedDesc, buttonDateSortDueAsc,
          buttonDateSortDueDesc, textDateSortHint, textDateSortTitle);
    }
    // id still holds the lookup that broke out of the block, converted to its readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
