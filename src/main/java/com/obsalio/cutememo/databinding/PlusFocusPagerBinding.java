/*
 * Binds the plus_focus_pager layout, a FrameLayout root holding one RecyclerView, to a typed
 * field. The inflate overloads inflate the layout and pass the root to bind, which builds the
 * object only when the RecyclerView is found.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsalio.cutememo.R;

public final class PlusFocusPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Non-null whenever an instance exists; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recyclerviewPlusFocus;

  private PlusFocusPagerBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerviewPlusFocus) {
    this.rootView = rootView;
    this.recyclerviewPlusFocus = recyclerviewPlusFocus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlusFocusPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlusFocusPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.plus_focus_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlusFocusPagerBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its ID.
    int id;
    // If the lookup fails, id keeps its ID, and the failure is reported after this block.
    missingId: {
      id = R.id.recyclerview_plus_focus;
      RecyclerView recyclerviewPlusFocus = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPlusFocus == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new PlusFocusPagerBinding((FrameLayout) rootView, recyclerviewPlusFocus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
