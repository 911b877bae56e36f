/*
 * Wires the crop screen's close and done buttons to back and done through debouncing click
 * listeners. The single-argument constructor uses the window's decor view as the root for both
 * lookups. unbind removes both listeners and throws if it is called a second time.
 */
package com.obsalio.cutememo.sns.select;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalio.cutememo.R;

public class ImageCropActivity_ViewBinding implements Unbinder {
  private ImageCropActivity target;

  private View closeCropView;

  private View doneCropView;

  @UiThread
  public ImageCropActivity_ViewBinding(ImageCropActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageCropActivity_ViewBinding(final ImageCropActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no close_crop view; the description names the bound method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.close_crop, "method 'back'");
    closeCropView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Same lookup for done_crop, which starts the crop and upload.
    view = Utils.findRequiredView(source, R.id.done_crop, "method 'done'");
    doneCropView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above.
    target = null;

    closeCropView.setOnClickListener(null);
    closeCropView = null;
    doneCropView.setOnClickListener(null);
    doneCropView = null;
  }
}
