package com.obsalio.cutememo.todo;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalio.cutememo.R;

public class TodoFragment_ViewBinding implements Unbinder {
  private TodoFragment target;

  private View view7f090154;

  @UiThread
  public TodoFragment_ViewBinding(final TodoFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_sort_todo, "field 'layoutSortButton' and method 'layoutSortMemo'");
    target.layoutSortButton = Utils.castView(view, R.id.layout_sort_todo, "field 'layoutSortButton'", ImageView.class);
    view7f090154 = view;
    // The debouncing listener drops a rapid second tap, so a double tap does not sort twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutSortMemo();
      }
    });
    target.rvAll = Utils.findRequiredViewAsType(source, R.id.rvAll_todo, "field 'rvAll'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodoFragment target = this.target;
    // A second unbind fails here because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSortButton = null;
    target.rvAll = null;

    view7f090154.setOnClickListener(null);
    view7f090154 = null;
  }
}
