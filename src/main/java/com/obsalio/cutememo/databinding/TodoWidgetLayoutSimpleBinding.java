package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsalio.cutememo.R;

public final class TodoWidgetLayoutSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView changeTodoWidget;

  @NonNull
  public final ImageView todoWidgetLayoutImageview;

  @NonNull
  public final ListView todoWidgetLayoutListview2x2Big;

  /**
   * Assigned the root by bind, so it is the same view that getRoot returns.
   */
  @NonNull
  public final LinearLayout widgetBg2x2;

  private TodoWidgetLayoutSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView changeTodoWidget, @NonNull ImageView todoWidgetLayoutImageview,
      @NonNull ListView todoWidgetLayoutListview2x2Big, @NonNull LinearLayout widgetBg2x2) {
    this.rootView = rootView;
    this.changeTodoWidget = changeTodoWidget;
    this.todoWidgetLayoutImageview = todoWidgetLayoutImageview;
    this.todoWidgetLayoutListview2x2Big = todoWidgetLayoutListview2x2Big;
    this.widgetBg2x2 = widgetBg2x2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodoWidgetLayoutSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodoWidgetLayoutSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied separately afterwards so bind is handed this layout's root and not
    // the parent container.
    View root = inflater.inflate(R.layout.todo_widget_layout_simple, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodoWidgetLayoutSimpleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is then reported.
    int id;
    // Because id is updated before each lookup, leaving the block early carries the ID of the
    // first missing view to the error below.
    missingId: {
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

      // A cast, not a lookup, since the child search skips the root; a root of another type throws
      // ClassCastException.
      LinearLayout widgetBg2x2 = (LinearLayout) rootView;

      return new TodoWidgetLayoutSimpleBinding((LinearLayout) rootView, changeTodoWidget,
          todoWidgetLayoutImageview, todoWidgetLayoutListview2x2Big, widgetBg2x2);
    }
    // Builds the error text from the resource name, e.g. one ending in id/change_todoWidget.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
