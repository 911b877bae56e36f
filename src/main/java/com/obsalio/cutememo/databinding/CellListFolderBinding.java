/*
 * Gives typed access to the text view and modify image of the cell_list_folder layout, whose root
 * is a LinearLayout. inflate creates the view tree and hands its root to bind, which finds both
 * children in order and either builds the binding or throws, naming the first one absent.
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

import com.obsalio.cutememo.R;

public final class CellListFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cellListFolderTextview;

  @NonNull
  public final ImageView modifyButton;

  private CellListFolderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cellListFolderTextview, @NonNull ImageView modifyButton) {
    this.rootView = rootView;
    this.cellListFolderTextview = cellListFolderTextview;
    this.modifyButton = modifyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellListFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_list_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListFolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the shared error path below; finding both children returns from
    // inside this block.
    missingId: {
      id = R.id.cell_list_folder_textview;
      TextView cellListFolderTextview = ViewBindings.findChildViewById(rootView, id);
      if (cellListFolderTextview == null) {
        break missingId;
      }

      id = R.id.modify_button;
      ImageView modifyButton = ViewBindings.findChildViewById(rootView, id);
      if (modifyButton == null) {
        break missingId;
      }

      // Both children were found; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new CellListFolderBinding((LinearLayout) rootView, cellListFolderTextview,
          modifyButton);
    }
    // id holds the first missing child; if the text view is present but modify_button is not, that
    // id's resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
