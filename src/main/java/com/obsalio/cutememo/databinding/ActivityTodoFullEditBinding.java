/*
 * Binds the activity_todo_full_edit layout and exposes its MaterialToolbar, its EditText and its
 * save MaterialButton as final fields. Callers get an instance through inflate or bind. bind
 * checks the three views in the order button, text field, toolbar, and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.obsalio.cutememo.R;

public final class ActivityTodoFullEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonSaveFullTodo;

  @NonNull
  public final EditText editTextFullTodo;

  @NonNull
  public final MaterialToolbar toolbarTodoFullEdit;

  private ActivityTodoFullEditBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonSaveFullTodo, @NonNull EditText editTextFullTodo,
      @NonNull MaterialToolbar toolbarTodoFullEdit) {
    this.rootView = rootView;
    this.buttonSaveFullTodo = buttonSaveFullTodo;
    this.editTextFullTodo = editTextFullTodo;
    this.toolbarTodoFullEdit = toolbarTodoFullEdit;
  }

  /**
   * Returns the LinearLayout root that bind cast from the view it was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodoFullEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodoFullEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment is decided only by attachToParent below; a
    // true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_todo_full_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodoFullEditBinding bind(@NonNull View rootView) {
    // id keeps the view currently looked up so a missing one can be named in the error below.
    int id;
    // A missing view breaks out of this block with id naming it, skipping the return below.
    missingId: {
      id = R.id.buttonSaveFullTodo;
      MaterialButton buttonSaveFullTodo = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveFullTodo == null) {
        break missingId;
      }

      id = R.id.editTextFullTodo;
      EditText editTextFullTodo = ViewBindings.findChildViewById(rootView, id);
      if (editTextFullTodo == null) {
        break missingId;
      }

      id = R.id.toolbarTodoFullEdit;
      MaterialToolbar toolbarTodoFullEdit = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTodoFullEdit == null) {
        break missingId;
      }

      // All three views were found; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityTodoFullEditBinding((LinearLayout) rootView, buttonSaveFullTodo,
          editTextFullTodo, toolbarTodoFullEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
