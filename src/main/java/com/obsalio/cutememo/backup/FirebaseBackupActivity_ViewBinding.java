/*
 * Connects the layout of the account-backup screen to its activity using Butter Knife. The
 * constructor stores a list view, a description label and four action labels in the activity's
 * fields. Login, logout, backup and delete each get a click handler that calls the matching
 * activity method, and a back control calls clickCancel. unbind() removes the five handlers and
 * nulls the activity's six bound fields, and it may be called only once.
 */
package com.obsalio.cutememo.backup;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalio.cutememo.R;

public class FirebaseBackupActivity_ViewBinding implements Unbinder {
  private FirebaseBackupActivity target;

  private View loginClickView;

  private View logoutClickView;

  private View backupClickView;

  private View deleteClickView;

  private View backClickView;

  /**
   * Searches from the activity window's decor view, so the content layout must already be set when
   * this runs.
   */
  public FirebaseBackupActivity_ViewBinding(FirebaseBackupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FirebaseBackupActivity_ViewBinding(final FirebaseBackupActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if either id is missing or the view has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_backup, "field 'recyclerView'", RecyclerView.class);
    target.textViewDesc = Utils.findRequiredViewAsType(source, R.id.textViewDesc, "field 'textViewDesc'", TextView.class);
    // This one view is both a field and a click target: findRequiredView checks that it exists,
    // castView checks that it is a TextView, and the same view then gets the listener.
    view = Utils.findRequiredView(source, R.id.textViewLogin, "field 'textViewLogin' and method 'login'");
    target.textViewLogin = Utils.castView(view, R.id.textViewLogin, "field 'textViewLogin'", TextView.class);
    loginClickView = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap does
    // not start two logins.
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
    view = Utils.findRequiredView(source, R.id.textViewBackup, "field 'textViewBackup' and method 'doBackup'");
    target.textViewBackup = Utils.castView(view, R.id.textViewBackup, "field 'textViewBackup'", TextView.class);
    backupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doBackup();
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewDelete, "field 'textViewDelete' and method 'deleteAccount'");
    target.textViewDelete = Utils.castView(view, R.id.textViewDelete, "field 'textViewDelete'", TextView.class);
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteAccount();
      }
    });
    // The back control only needs a click handler, so it is not stored on the activity; only this
    // binding keeps it, for unbind().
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
    FirebaseBackupActivity target = this.target;
    // A repeated unbind() call throws here because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.textViewDesc = null;
    target.textViewLogin = null;
    target.textViewLogout = null;
    target.textViewBackup = null;
    target.textViewDelete = null;

    // Detaching each listener releases the anonymous handlers, which hold a reference to the
    // activity.
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    logoutClickView.setOnClickListener(null);
    logoutClickView = null;
    backupClickView.setOnClickListener(null);
    backupClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
