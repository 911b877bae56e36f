package com.obsalio.cutememo.todo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalio.cutememo.R;

public final class TodoDetailNew_ViewBinding implements Unbinder {
  private TodoDetailNew target;

  private View addTodoDetailView;

  private View cancelTodoDetailView;

  private View deleteTodoDetailView;

  private View doneView;

  private View folderTodoDetailView;

  private View folderTextViewView;

  /**
   * Looks up views in the window's decor view, which only holds the layout once the activity's
   * content has been set.
   */
  public TodoDetailNew_ViewBinding(TodoDetailNew target) {
    this(target, target.getWindow().getDecorView());
  }

  public TodoDetailNew_ViewBinding(final TodoDetailNew target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required. If an id is missing, construction stops with an
    // IllegalStateException, and listeners attached before that point stay attached.
    view = Utils.findRequiredView(source, R.id.add_todoDetail, "method 'clickAdd$app_prdRelease'");
    addTodoDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAdd$app_prdRelease();
      }
    });
    // The view with id back_todoDetail is routed to the cancel handler.
    view = Utils.findRequiredView(source, R.id.back_todoDetail, "method 'clickCancel$app_prdRelease'");
    cancelTodoDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancel$app_prdRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_todoDetail, "method 'clickDelete$app_prdRelease'");
    deleteTodoDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDelete$app_prdRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.todoDetail_done, "method 'clickDone$app_prdRelease'");
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDone$app_prdRelease();
      }
    });
    // The folder control and its text label are separate views with separate handlers, and both
    // must exist in the layout.
    view = Utils.findRequiredView(source, R.id.folder_todoDetail, "method 'clickFolder$app_prdRelease'");
    folderTodoDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFolder$app_prdRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.folderTextView_todoDetail, "method 'clickFolderTextView$app_prdRelease'");
    folderTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFolderTextView$app_prdRelease();
      }
    });
  }

  @Override
  public void unbind() {
    // Nothing was assigned into the activity, so unbinding only has to clear target and the
    // listeners. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // With its listener removed, none of these views can invoke handlers on the released activity.
    addTodoDetailView.setOnClickListener(null);
    addTodoDetailView = null;
    cancelTodoDetailView.setOnClickListener(null);
    cancelTodoDetailView = null;
    deleteTodoDetailView.setOnClickListener(null);
    deleteTodoDetailView = null;
    doneView.setOnClickListener(null);
    doneView = null;
    folderTodoDetailView.setOnClickListener(null);
    folderTodoDetailView = null;
    folderTextViewView.setOnClickListener(null);
    folderTextViewView = null;
  }
}
