/*
 * Connects SnsFragment's add button. It looks up the add_sns view, stores it in the fragment's
 * addButton field, and routes taps through a debouncing click listener to newSns. unbind undoes
 * this, and a second call throws because target is already null.
 */
package com.obsalio.cutememo.sns;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalio.cutememo.R;

public class SnsFragment_ViewBinding implements Unbinder {
  private SnsFragment target;

  private View addSnsView;

  @UiThread
  public SnsFragment_ViewBinding(final SnsFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks add_sns; the description string names the field and method for
    // the error message.
    view = Utils.findRequiredView(source, R.id.add_sns, "field 'addButton' and method 'newSns'");
    target.addButton = Utils.castView(view, R.id.add_sns, "field 'addButton'", ImageButton.class);
    addSnsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newSns();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SnsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the null check above.
    this.target = null;

    target.addButton = null;

    addSnsView.setOnClickListener(null);
    addSnsView = null;
  }
}
