/*
 * Wraps the memo_noti_big layout, whose one required child is a TextView. The inflate overloads
 * build the tree and pass it to bind, which finds memo_noti_textview, checks it, and returns an
 * object holding it together with the root LinearLayout.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsalio.cutememo.R;

public final class MemoNotiBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView memoNotiTextview;

  private MemoNotiBigBinding(@NonNull LinearLayout rootView,
      @NonNull TextView memoNotiTextview) {
    this.rootView = rootView;
    this.memoNotiTextview = memoNotiTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemoNotiBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemoNotiBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done by hand below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.memo_noti_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemoNotiBigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the error path can name it if the lookup returns null.
      id = R.id.memo_noti_textview;
      TextView memoNotiTextview = ViewBindings.findChildViewById(rootView, id);
      if (memoNotiTextview == null) {
        break missingId;
      }

      // Casting to LinearLayout raises ClassCastException when the root is of another type.
      return new MemoNotiBigBinding((LinearLayout) rootView, memoNotiTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
