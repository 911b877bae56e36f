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

public final class TodoWidgetLayoutPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView changeTodoWidget;

  @NonNull
  public final ImageView pinTodoWidget;

  @NonNull
  public final ImageView todoWidgetLayoutImageview;

  @NonNull
  public final ListView todoWidgetLayoutListview2x2Big;

  /**
   * Holds the root view itself, not a separate child.
   */
  @NonNull
  public final LinearLayout widgetBg2x2;

  private TodoWidgetLayoutPinBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView changeTodoWidget, @NonNull ImageView pinTodoWidget,
      @NonNull ImageView todoWidgetLayoutImageview, @NonNull ListView todoWidgetLayoutListview2x2Big,
      @NonNull LinearLayout widgetBg2x2) {
    this.rootView = rootView;
    this.changeTodoWidget = changeTodoWidget;
    this.pinTodoWidget = pinTodoWidget;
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
  public static TodoWidgetLayoutPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params; the caller must attach getRoot
    // wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodoWidgetLayoutPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params; attachToParent stays false here so the
    // inflater returns this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.todo_widget_layout_pin, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodoWidgetLayoutPinBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is then reported.
    int id;
    // Lookup order is changeTodoWidget, pinTodoWidget, the image, then the list; if pin_todoWidget
    // and the list are both absent, the error names pin_todoWidget because it is checked first.
    missingId: {
      id = R.id.change_todoWidget;
      ImageView changeTodoWidget = ViewBindings.findChildViewById(rootView, id);
      if (changeTodoWidget == null) {
        break missingId;
      }

      id = R.id.pin_todoWidget;
      ImageView pinTodoWidget = ViewBindings.findChildViewById(rootView, id);
      if (pinTodoWidget == null) {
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

      // Cast instead of looked up, as the child search never examines the root itself.
      LinearLayout widgetBg2x2 = (LinearLayout) rootView;

      return new TodoWidgetLayoutPinBinding((LinearLayout) rootView, changeTodoWidget,
          pinTodoWidget, todoWidgetLayoutImageview, todoWidgetLayoutListview2x2Big, widgetBg2x2);
    }
    // The resource name makes the message readable, e.g. one ending in id/pin_todoWidget rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
