/*
 * Binds a layout whose root is a LinearLayout holding a single required ListView, listViewResults.
 * The inflate overloads build the view from R.layout.activity_listfiles and pass it to bind. bind
 * performs one lookup and either returns the binding or throws, naming the missing id.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsalio.cutememo.R;

public final class ActivityListfilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id among the root's children. It is never the root itself.
   */
  @NonNull
  public final ListView listViewResults;

  private ActivityListfilesBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listViewResults) {
    this.rootView = rootView;
    this.listViewResults = listViewResults;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListfilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater. Attaching is done only by addView when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_listfiles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListfilesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block has one lookup, so a break always leaves id at R.id.listViewResults.
    missingId: {
      id = R.id.listViewResults;
      ListView listViewResults = ViewBindings.findChildViewById(rootView, id);
      if (listViewResults == null) {
        break missingId;
      }

      // Casting the root requires the inflated root to be a LinearLayout.
      return new ActivityListfilesBinding((LinearLayout) rootView, listViewResults);
    }
    // Turns the int id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
