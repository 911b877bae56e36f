/*
 * Wraps the views of the folder_select_alertdialog layout: a LinearLayout root holding an inner
 * LinearLayout and a ListView. inflate builds the tree and passes it to bind, while a tree
 * inflated elsewhere can go to bind directly. bind resolves both children by id, takes the root as
 * its own field, and throws naming the first id it cannot find, so a constructed instance has
 * every field set.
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

public final class FolderSelectAlertdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout folderSelectAlertLayout;

  @NonNull
  public final ListView folderSelectAlertListview;

  /**
   * Refers to the same LinearLayout as rootView; bind takes it from the root by a cast.
   */
  @NonNull
  public final LinearLayout layoutFolderSelectDialog;

  private FolderSelectAlertdialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout folderSelectAlertLayout, @NonNull ListView folderSelectAlertListview,
      @NonNull LinearLayout layoutFolderSelectDialog) {
    this.rootView = rootView;
    this.folderSelectAlertLayout = folderSelectAlertLayout;
    this.folderSelectAlertListview = folderSelectAlertListview;
    this.layoutFolderSelectDialog = layoutFolderSelectDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderSelectAlertdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderSelectAlertdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here because attachToRoot is false. The optional addView
    // below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.folder_select_alertdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderSelectAlertdialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so when both children are absent the
      // message names folder_select_alert_layout.
      id = R.id.folder_select_alert_layout;
      LinearLayout folderSelectAlertLayout = ViewBindings.findChildViewById(rootView, id);
      if (folderSelectAlertLayout == null) {
        break missingId;
      }

      id = R.id.folder_select_alert_listview;
      ListView folderSelectAlertListview = ViewBindings.findChildViewById(rootView, id);
      if (folderSelectAlertListview == null) {
        break missingId;
      }

      LinearLayout layoutFolderSelectDialog = (LinearLayout) rootView;

      return new FolderSelectAlertdialogBinding((LinearLayout) rootView, folderSelectAlertLayout,
          folderSelectAlertListview, layoutFolderSelectDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
