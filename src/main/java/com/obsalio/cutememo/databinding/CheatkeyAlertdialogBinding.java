/*
 * Binds the cheatkey_alertdialog layout, whose LinearLayout root must contain one EditText. The
 * root is exposed twice, through getRoot and through the cheatAlertdialog field. bind searches
 * only for the EditText, so a missing EditText is the only case that reaches the missing-view
 * exception.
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

import com.obsalio.cutememo.R;

public final class CheatkeyAlertdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText cheatAlertEdittext;

  @NonNull
  public final LinearLayout cheatAlertdialog;

  private CheatkeyAlertdialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText cheatAlertEdittext, @NonNull LinearLayout cheatAlertdialog) {
    this.rootView = rootView;
    this.cheatAlertEdittext = cheatAlertEdittext;
    this.cheatAlertdialog = cheatAlertdialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheatkeyAlertdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheatkeyAlertdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout params only. Attaching is a separate step that needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.cheatkey_alertdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheatkeyAlertdialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cheat_alert_edittext;
      EditText cheatAlertEdittext = ViewBindings.findChildViewById(rootView, id);
      if (cheatAlertEdittext == null) {
        break missingId;
      }

      // The root itself carries this id, so it is taken directly instead of searched for among its
      // children. rootView and this field end up as the same object.
      LinearLayout cheatAlertdialog = (LinearLayout) rootView;

      return new CheatkeyAlertdialogBinding((LinearLayout) rootView, cheatAlertEdittext,
          cheatAlertdialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
