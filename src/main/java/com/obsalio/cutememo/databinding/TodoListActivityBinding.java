package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obsalio.cutememo.R;

public final class TodoListActivityBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout so getRoot() returns that type without a cast at the caller.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomLayoutTodoList;

  @NonNull
  public final TextView buttonCancelInlineEdit;

  @NonNull
  public final EditText editTextTodoPager;

  @NonNull
  public final ImageView folderTodoPager;

  @NonNull
  public final LinearLayout inputContainerTodo;

  @NonNull
  public final ImageView quickSaveTodoPager;

  @NonNull
  public final LinearLayout todoListLayoutMain;

  @NonNull
  public final TabLayout todoTabs;

  @NonNull
  public final ViewPager todoViewpager;

  private TodoListActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomLayoutTodoList, @NonNull TextView buttonCancelInlineEdit,
      @NonNull EditText editTextTodoPager, @NonNull ImageView folderTodoPager,
      @NonNull LinearLayout inputContainerTodo, @NonNull ImageView quickSaveTodoPager,
      @NonNull LinearLayout todoListLayoutMain, @NonNull TabLayout todoTabs,
      @NonNull ViewPager todoViewpager) {
    this.rootView = rootView;
    this.bottomLayoutTodoList = bottomLayoutTodoList;
    this.buttonCancelInlineEdit = buttonCancelInlineEdit;
    this.editTextTodoPager = editTextTodoPager;
    this.folderTodoPager = folderTodoPager;
    this.inputContainerTodo = inputContainerTodo;
    this.quickSaveTodoPager = quickSaveTodoPager;
    this.todoListLayoutMain = todoListLayoutMain;
    this.todoTabs = todoTabs;
    this.todoViewpager = todoViewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodoListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the view gets no layout params from a parent
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodoListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the inflater return this layout's root rather than the parent,
    // which bind needs; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.todo_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodoListActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the thrown exception.
    int id;
    missingId: {
      id = R.id.bottomLayout_todoList;
      LinearLayout bottomLayoutTodoList = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutTodoList == null) {
        break missingId;
      }

      id = R.id.buttonCancelInlineEdit;
      // findChildViewById is generic, so this assignment casts: a view with this id that is not a
      // TextView throws ClassCastException instead of counting as missing.
      TextView buttonCancelInlineEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelInlineEdit == null) {
        break missingId;
      }

      id = R.id.editText_todoPager;
      EditText editTextTodoPager = ViewBindings.findChildViewById(rootView, id);
      if (editTextTodoPager == null) {
        break missingId;
      }

      id = R.id.folder_todoPager;
      ImageView folderTodoPager = ViewBindings.findChildViewById(rootView, id);
      if (folderTodoPager == null) {
        break missingId;
      }

      id = R.id.inputContainerTodo;
      LinearLayout inputContainerTodo = ViewBindings.findChildViewById(rootView, id);
      if (inputContainerTodo == null) {
        break missingId;
      }

      id = R.id.quickSave_todoPager;
      ImageView quickSaveTodoPager = ViewBindings.findChildViewById(rootView, id);
      if (quickSaveTodoPager == null) {
        break missingId;
      }

      id = R.id.todoListLayoutMain;
      LinearLayout todoListLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (todoListLayoutMain == null) {
        break missingId;
      }

      id = R.id.todoTabs;
      TabLayout todoTabs = ViewBindings.findChildViewById(rootView, id);
      if (todoTabs == null) {
        break missingId;
      }

      id = R.id.todoViewpager;
      ViewPager todoViewpager = ViewBindings.findChildViewById(rootView, id);
      if (todoViewpager == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed.
      return new TodoListActivityBinding((CoordinatorLayout) rootView, bottomLayoutTodoList,
          buttonCancelInlineEdit, editTextTodoPager, folderTodoPager, inputContainerTodo,
          quickSaveTodoPager, todoListLayoutMain, todoTabs, todoViewpager);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
