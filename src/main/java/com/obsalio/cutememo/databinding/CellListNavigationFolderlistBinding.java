/*
 * Binds the cell_list_navigation_folderlist layout, whose root must be a LinearLayout holding a
 * child with ID textview. The inflate overloads create the views and always finish in bind. bind
 * looks the child up, fails with a NullPointerException naming the ID when it is absent, and
 * otherwise wraps root and child in an immutable binding.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsalio.cutememo.R;

public final class CellListNavigationFolderlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textview;

  private CellListNavigationFolderlistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textview) {
    this.rootView = rootView;
    this.textview = textview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListNavigationFolderlistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root is inflated without layout parameters from a container
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellListNavigationFolderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching happens only through the explicit addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.cell_list_navigation_folderlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListNavigationFolderlistBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new CellListNavigationFolderlistBinding((LinearLayout) rootView, textview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
