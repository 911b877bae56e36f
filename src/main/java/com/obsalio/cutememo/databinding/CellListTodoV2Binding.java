/*
 * Binds the cell_list_todo_v2 layout: a LinearLayout root holding thirteen child views of three
 * kinds, ConstraintLayout, ImageView, TextView and LinearLayout among them. Either inflate
 * overload builds the tree and calls bind. bind looks the children up one by one in a fixed order
 * and hands all of them, with the root, to the private constructor. The first child that cannot be
 * found ends the process with a NullPointerException naming its ID, and the remaining lookups are
 * skipped. Every field is final and set only in that constructor, so a returned binding never
 * exposes a null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsalio.cutememo.R;

public final class CellListTodoV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout actionRowCellTodo;

  @NonNull
  public final ImageView buttonDeleteCellTodo;

  @NonNull
  public final ImageView buttonEditCellTodo;

  @NonNull
  public final ImageView buttonPinCellTodo;

  @NonNull
  public final ImageView doneIconCellTodo;

  @NonNull
  public final TextView dueBadgeCellTodo;

  @NonNull
  public final LinearLayout dueBadgesCellTodo;

  @NonNull
  public final LinearLayout metaRowCellTodo;

  @NonNull
  public final ImageView pinIndicatorCellTodo;

  @NonNull
  public final TextView repeatBadgeCellTodo;

  @NonNull
  public final LinearLayout scheduleMetaContainerCellTodo;

  @NonNull
  public final TextView textviewCellTodo;

  @NonNull
  public final LinearLayout titleRowCellTodo;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded. Arguments must
   * keep the same order as the constructor call in bind, since several share a type and a swap
   * would still compile.
   */
  private CellListTodoV2Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout actionRowCellTodo, @NonNull ImageView buttonDeleteCellTodo,
      @NonNull ImageView buttonEditCellTodo, @NonNull ImageView buttonPinCellTodo,
      @NonNull ImageView doneIconCellTodo, @NonNull TextView dueBadgeCellTodo,
      @NonNull LinearLayout dueBadgesCellTodo, @NonNull LinearLayout metaRowCellTodo,
      @NonNull ImageView pinIndicatorCellTodo, @NonNull TextView repeatBadgeCellTodo,
      @NonNull LinearLayout scheduleMetaContainerCellTodo, @NonNull TextView textviewCellTodo,
      @NonNull LinearLayout titleRowCellTodo) {
    this.rootView = rootView;
    this.actionRowCellTodo = actionRowCellTodo;
    this.buttonDeleteCellTodo = buttonDeleteCellTodo;
    this.buttonEditCellTodo = buttonEditCellTodo;
    this.buttonPinCellTodo = buttonPinCellTodo;
    this.doneIconCellTodo = doneIconCellTodo;
    this.dueBadgeCellTodo = dueBadgeCellTodo;
    this.dueBadgesCellTodo = dueBadgesCellTodo;
    this.metaRowCellTodo = metaRowCellTodo;
    this.pinIndicatorCellTodo = pinIndicatorCellTodo;
    this.repeatBadgeCellTodo = repeatBadgeCellTodo;
    this.scheduleMetaContainerCellTodo = scheduleMetaContainerCellTodo;
    this.textviewCellTodo = textviewCellTodo;
    this.titleRowCellTodo = titleRowCellTodo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was cast and stored in bind, as the row's top-level view.
    return rootView;
  }

  @NonNull
  public static CellListTodoV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellListTodoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. When attachToParent is true, the code adds the view itself,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_list_todo_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListTodoV2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in this order and break to the error path at the first null. Example: if
    // buttonEditCellTodo is absent, id holds R.id.buttonEditCellTodo when control leaves the
    // block, the lookups from buttonPinCellTodo onward never run, and that ID alone is reported.
    missingId: {
      id = R.id.actionRowCellTodo;
      ConstraintLayout actionRowCellTodo = ViewBindings.findChildViewById(rootView, id);
      if (actionRowCellTodo == null) {
        break missingId;
      }

      id = R.id.buttonDeleteCellTodo;
      ImageView buttonDeleteCellTodo = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteCellTodo == null) {
        break missingId;
      }

      id = R.id.buttonEditCellTodo;
      ImageView buttonEditCellTodo = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditCellTodo == null) {
        break missingId;
      }

      id = R.id.buttonPinCellTodo;
      ImageView buttonPinCellTodo = ViewBindings.findChildViewById(rootView, id);
      if (buttonPinCellTodo == null) {
        break missingId;
      }

      id = R.id.doneIconCellTodo;
      ImageView doneIconCellTodo = ViewBindings.findChildViewById(rootView, id);
      if (doneIconCellTodo == null) {
        break missingId;
      }

      id = R.id.dueBadgeCellTodo;
      TextView dueBadgeCellTodo = ViewBindings.findChildViewById(rootView, id);
      if (dueBadgeCellTodo == null) {
        break missingId;
      }

      id = R.id.dueBadgesCellTodo;
      LinearLayout dueBadgesCellTodo = ViewBindings.findChildViewById(rootView, id);
      if (dueBadgesCellTodo == null) {
        break missingId;
      }

      id = R.id.metaRowCellTodo;
      LinearLayout metaRowCellTodo = ViewBindings.findChildViewById(rootView, id);
      if (metaRowCellTodo == null) {
        break missingId;
      }

      id = R.id.pinIndicatorCellTodo;
      ImageView pinIndicatorCellTodo = ViewBindings.findChildViewById(rootView, id);
      if (pinIndicatorCellTodo == null) {
        break missingId;
      }

      id = R.id.repeatBadgeCellTodo;
      TextView repeatBadgeCellTodo = ViewBindings.findChildViewById(rootView, id);
      if (repeatBadgeCellTodo == null) {
        break missingId;
      }

      id = R.id.scheduleMetaContainerCellTodo;
      LinearLayout scheduleMetaContainerCellTodo = ViewBindings.findChildViewById(rootView, id);
      if (scheduleMetaContainerCellTodo == null) {
        break missingId;
      }

      // The resource ID is textview_cellTodo while the field is textviewCellTodo. A change to the
      // ID in the layout has to be matched here, or this lookup fails at run time.
      id = R.id.textview_cellTodo;
      TextView textviewCellTodo = ViewBindings.findChildViewById(rootView, id);
      if (textviewCellTodo == null) {
        break missingId;
      }

      id = R.id.titleRowCellTodo;
      LinearLayout titleRowCellTodo = ViewBindings.findChildViewById(rootView, id);
      if (titleRowCellTodo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root has another type fails here with
      // ClassCastException rather than the missing-view error.
      return new CellListTodoV2Binding((LinearLayout) rootView, actionRowCellTodo,
          buttonDeleteCellTodo, buttonEditCellTodo, buttonPinCellTodo, doneIconCellTodo,
          dueBadgeCellTodo, dueBadgesCellTodo, metaRowCellTodo, pinIndicatorCellTodo,
          repeatBadgeCellTodo, scheduleMetaContainerCellTodo, textviewCellTodo, titleRowCellTodo);
    }
    // getResourceName converts the saved numeric ID into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
