/*
 * Connects a passcode screen's layout to its activity using Butter Knife. The constructor looks up
 * one explanation label and four input boxes and stores them in fields of the activity. It then
 * attaches a click handler to each of the ten digit keys and the delete key, and each handler
 * calls the matching click method on the activity. The binding keeps its own references to those
 * eleven key views. unbind() uses them to detach the handlers and to null the activity's fields,
 * and it may run only once per binding.
 */
package com.obsalio.cutememo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PasscodeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind() sets it to null, and that null value is what marks the
   * binding as cleared.
   */
  private PasscodeActivity target;

  /**
   * Kept only in this binding, not on the activity, so that unbind() can later remove the click
   * listener from the digit-0 key.
   */
  private View password0View;

  private View password1View;

  private View password2View;

  private View password3View;

  private View password4View;

  private View password5View;

  private View password6View;

  private View password7View;

  private View password8View;

  private View password9View;

  private View passwordDelView;

  /**
   * Searches the activity's whole window, starting at its decor view. The layout must already be
   * set when this runs, or the required lookups below throw.
   */
  public PasscodeActivity_ViewBinding(PasscodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PasscodeActivity_ViewBinding(final PasscodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView. The quoted
    // text names the field in that error message.
    target.passwordExplain = Utils.findRequiredViewAsType(source, R.id.password_explain, "field 'passwordExplain'", TextView.class);
    target.passwordInput1 = Utils.findRequiredViewAsType(source, R.id.password_input1, "field 'passwordInput1'", EditText.class);
    target.passwordInput2 = Utils.findRequiredViewAsType(source, R.id.password_input2, "field 'passwordInput2'", EditText.class);
    target.passwordInput3 = Utils.findRequiredViewAsType(source, R.id.password_input3, "field 'passwordInput3'", EditText.class);
    target.passwordInput4 = Utils.findRequiredViewAsType(source, R.id.password_input4, "field 'passwordInput4'", EditText.class);
    // The digit keys are looked up only to receive clicks, so their views are not written into any
    // field of the activity.
    view = Utils.findRequiredView(source, R.id.password_0, "method 'click0'");
    password0View = view;
    // The debouncing listener drops a click that arrives right after another, so a fast double tap
    // does not enter the same digit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click0();
      }
    });
    view = Utils.findRequiredView(source, R.id.password_1, "method 'click1'");
    password1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click1();
      }
    });
    view = Utils.findRequiredView(source, R.id.password_2, "method 'click2'");
    password2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click2();
      }
    });
    view = Utils.findRequiredView(source, R.id.password_3, "method 'click3'");
    password3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click3();
      }
    });
    view = Utils.findRequiredView(source, R.id.password_4, "method 'click4'");
    password4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click4();
      }
    });
    view = Utils.findRequiredView(source, R.id.password_5, "method 'click5'");
    password5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click5();
      }
    });
    view = Utils.findRequiredView(source, R.id.password_6, "method 'click6'");
    password6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click6();
      }
    });
    view = Utils.findRequiredView(source, R.id.password_7, "method 'click7'");
    password7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click7();
      }
    });
    view = Utils.findRequiredView(source, R.id.password_8, "method 'click8'");
    password8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click8();
      }
    });
    view = Utils.findRequiredView(source, R.id.password_9, "method 'click9'");
    password9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click9();
      }
    });
    // The delete key is wired the same way as the digits but calls clickDelete instead.
    view = Utils.findRequiredView(source, R.id.password_del, "method 'clickDelete'");
    passwordDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDelete();
      }
    });
  }

  @Override
  public void unbind() {
    PasscodeActivity target = this.target;
    // A second call to unbind() fails here rather than touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind() call fails at the check above.
    this.target = null;

    target.passwordExplain = null;
    target.passwordInput1 = null;
    target.passwordInput2 = null;
    target.passwordInput3 = null;
    target.passwordInput4 = null;

    // Removing each listener stops the key views from holding the anonymous handler, which in turn
    // holds a reference to the activity.
    password0View.setOnClickListener(null);
    password0View = null;
    password1View.setOnClickListener(null);
    password1View = null;
    password2View.setOnClickListener(null);
    password2View = null;
    password3View.setOnClickListener(null);
    password3View = null;
    password4View.setOnClickListener(null);
    password4View = null;
    password5View.setOnClickListener(null);
    password5View = null;
    password6View.setOnClickListener(null);
    password6View = null;
    password7View.setOnClickListener(null);
    password7View = null;
    password8View.setOnClickListener(null);
    password8View = null;
    password9View.setOnClickListener(null);
    password9View = null;
    passwordDelView.setOnClickListener(null);
    passwordDelView = null;
  }
}
