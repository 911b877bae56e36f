package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsalio.cutememo.R;

public final class TodoWidgetLayoutBottomRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomRightTodoWidget;

  @NonNull
  public final ImageView changeTodoWidget;

  @NonNull
  public final ImageView todoWidgetLayoutImageview;

  @NonNull
  public final ListView todoWidgetLayoutListview2x2Big;

  @NonNull
  public final FrameLayout todoWidgetLayoutTopLayout;

  /**
   * Filled by bind with the root itself rather than by an ID lookup, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout widgetBg2x2;

  private TodoWidgetLayoutBottomRightBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bottomRightTodoWidget, @NonNull ImageView changeTodoWidget,
      @NonNull ImageView todoWidgetLayoutImageview, @NonNull ListView todoWidgetLayoutListview2x2Big,
      @NonNull FrameLayout todoWidgetLayoutTopLayout, @NonNull LinearLayout widgetBg2x2) {
    this.rootView = rootView;
    this.bottomRightTodoWidget = bottomRightTodoWidget;
    this.changeTodoWidget = changeTodoWidget;
    this.todoWidgetLayoutImageview = todoWidgetLayoutImageview;
    this.todoWidgetLayoutListview2x2Big = todoWidgetLayoutListview2x2Big;
    this.todoWidgetLayoutTopLayout = todoWidgetLayoutTopLayout;
    this.widgetBg2x2 = widgetBg2x2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodoWidgetLayoutBottomRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodoWidgetLayoutBottomRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToParent false lets the parent supply layout params
    // without adding the view, so bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.todo_widget_layout_bottom_right, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, so callers must pass a parent whenever
      // they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodoWidgetLayoutBottomRightBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is then reported.
    int id;
    // Each step stores its ID before the lookup, so a break leaves id naming the absent view;
    // lookups stop at the first gap, and if two views are missing only the earlier one in this
    // order is reported.
    missingId: {
      id = R.id.bottom_right_todoWidget;
      ImageView bottomRightTodoWidget = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightTodoWidget == null) {
        break missingId;
      }

      id = R.id.change_todoWidget;
      ImageView changeTodoWidget = ViewBindings.findChildViewById(rootView, id);
      if (changeTodoWidget == null) {
        break missingId;
      }

      id = R.id.todo_widget_layout_imageview;
      ImageView todoWidgetLayoutImageview = ViewBindings.findChildViewById(rootView, id);
      if (todoWidgetLayoutImageview == null) {
        break missingId;
      }

      id = R.id.todo_widget_layout_listview_2x2_big;
      ListView todoWidgetLayoutListview2x2Big = ViewBindings.findChildViewById(rootView, id);
      if (todoWidgetLayoutListview2x2Big == null) {
        break missingId;
      }

      id = R.id.todo_widget_layout_top_layout;
      FrameLayout todoWidgetLayoutTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (todoWidgetLayoutTopLayout == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById searches only below the root; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout widgetBg2x2 = (LinearLayout) rootView;

      return new TodoWidgetLayoutBottomRightBinding((LinearLayout) rootView, bottomRightTodoWidget,
          changeTodoWidget, todoWidgetLayoutImageview, todoWidgetLayoutListview2x2Big,
          todoWidgetLayoutTopLayout, widgetBg2x2);
    }
    // Converts the number to a name of the form package:id/change_todoWidget for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
