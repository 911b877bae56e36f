/*
 * Wraps the memo_noti_small layout the same way the big variant wraps its own: both expose a
 * TextView under the same ID, memo_noti_textview, so either is reached through an identically
 * named field. inflate builds the tree, and bind looks up that TextView and throws if it is
 * absent.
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

public final class MemoNotiSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView memoNotiTextview;

  private MemoNotiSmallBinding(@NonNull LinearLayout rootView,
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
  public static MemoNotiSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemoNotiSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding below means the root is attached exactly once; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.memo_noti_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemoNotiSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null result sends control out of the labeled block to the exception, which names this
      // ID.
      id = R.id.memo_noti_textview;
      TextView memoNotiTextview = ViewBindings.findChildViewById(rootView, id);
      if (memoNotiTextview == null) {
        break missingId;
      }

      // Reached only after the TextView is found; the cast to LinearLayout fails with
      // ClassCastException for any other root type.
      return new MemoNotiSmallBinding((LinearLayout) rootView, memoNotiTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
