/*
 * Gives typed access to the views of the cell_backup layout: a lock image, two text views, a plain
 * view and the root itself. inflate creates the layout and hands its root to bind. bind looks up
 * each required child in a fixed order and either passes them all to the private constructor or
 * throws, naming the first one absent. Every field is final and points into the single tree that
 * getRoot returns.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsalio.cutememo.R;

public final class CellBackupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewLockCellBackup;

  /**
   * Holds the same object as the root, because bind fills it with the root rather than searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout layoutCellBackup;

  @NonNull
  public final TextView textViewCellBackup;

  @NonNull
  public final TextView textViewDescCellBackup;

  @NonNull
  public final View view;

  private CellBackupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewLockCellBackup, @NonNull ConstraintLayout layoutCellBackup,
      @NonNull TextView textViewCellBackup, @NonNull TextView textViewDescCellBackup,
      @NonNull View view) {
    this.rootView = rootView;
    this.imageViewLockCellBackup = imageViewLockCellBackup;
    this.layoutCellBackup = layoutCellBackup;
    this.textViewCellBackup = textViewCellBackup;
    this.textViewDescCellBackup = textViewDescCellBackup;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false stops it from
    // adding the root; the addView below does that step instead.
    View root = inflater.inflate(R.layout.cell_backup, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBackupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageViewLock_cellBackup;
      ImageView imageViewLockCellBackup = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLockCellBackup == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here, after the lock image has been found.
      ConstraintLayout layoutCellBackup = (ConstraintLayout) rootView;

      id = R.id.textView_cellBackup;
      TextView textViewCellBackup = ViewBindings.findChildViewById(rootView, id);
      if (textViewCellBackup == null) {
        break missingId;
      }

      id = R.id.textViewDesc_cellBackup;
      TextView textViewDescCellBackup = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescCellBackup == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new CellBackupBinding((ConstraintLayout) rootView, imageViewLockCellBackup,
          layoutCellBackup, textViewCellBackup, textViewDescCellBackup, view);
    }
    // Reached only by a break, so id holds the first required id whose lookup returned null; with
    // the lock image present but textView_cellBackup absent, that id's resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
