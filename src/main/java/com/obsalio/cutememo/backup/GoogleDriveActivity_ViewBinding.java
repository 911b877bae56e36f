/*
 * Connects the layout of the drive-backup screen to its activity using Butter Knife. The
 * constructor stores a list view, a description label and three action labels in the activity's
 * fields. Login and logout clicks call matching activity methods, the backup label calls dbCreate,
 * and a back control calls clickCancel. unbind() detaches the four handlers and nulls the five
 * bound fields, and it may be called only once.
 */
package com.obsalio.cutememo.backup;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalio.cutememo.R;

public class GoogleDriveActivity_ViewBinding implements Unbinder {
  private GoogleDriveActivity target;

  private View loginClickView;

  private View logoutClickView;

  private View backupClickView;

  private View backClickView;

  /**
   * Lookups start at the activity window's decor view, so setContentView must already have run.
   */
  public GoogleDriveActivity_ViewBinding(GoogleDriveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoogleDriveActivity_ViewBinding(final GoogleDriveActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes these lookups throw, naming the field in the
    // error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_backup, "field 'recyclerView'", RecyclerView.class);
    target.textViewDesc = Utils.findRequiredViewAsType(source, R.id.textViewDesc, "field 'textViewDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textViewLogin, "field 'textViewLogin' and method 'login'");
    target.textViewLogin = Utils.castView(view, R.id.textViewLogin, "field 'textViewLogin'", TextView.class);
    loginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewLogout, "field 'textViewLogout' and method 'logout'");
    target.textViewLogout = Utils.castView(view, R.id.textViewLogout, "field 'textViewLogout'", TextView.class);
    logoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
    // The backup label is both stored as textViewBackup and wired so that a click calls dbCreate
    // on the activity.
    view = Utils.findRequiredView(source, R.id.textViewBackup, "field 'textViewBackup' and method 'dbCreate'");
    target.textViewBackup = Utils.castView(view, R.id.textViewBackup, "field 'textViewBackup'", TextView.class);
    backupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dbCreate();
      }
    });
    // The back view is kept only here, not on the activity, so that its listener can still be
    // removed in unbind().
    view = Utils.findRequiredView(source, R.id.back, "method 'clickCancel'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancel();
      }
    });
  }

  @Override
  public void unbind() {
    GoogleDriveActivity target = this.target;
    // A second unbind() throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.textViewDesc = null;
    target.textViewLogin = null;
    target.textViewLogout = null;
    target.textViewBackup = null;

    // Clearing the listeners drops the handlers' hold on the activity once the binding ends.
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    logoutClickView.setOnClickListener(null);
    logoutClickView = null;
    backupClickView.setOnClickListener(null);
    backupClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
