package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsalio.cutememo.R;

public final class TodoFragmentCoupangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final LinearLayout coupangAdview;

  @NonNull
  public final WebView coupangWebview;

  private TodoFragmentCoupangBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout coupangAdview, @NonNull WebView coupangWebview) {
    this.rootView = rootView;
    this.coupangAdview = coupangAdview;
    this.coupangWebview = coupangWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodoFragmentCoupangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodoFragmentCoupangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns this layout's root, which bind needs; attaching is then done by
    // hand, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.todo_fragment_coupang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodoFragmentCoupangBinding bind(@NonNull View rootView) {
    // The root view itself is the ad container.
    LinearLayout coupangAdview = (LinearLayout) rootView;

    // findChildViewById searches only below the root, so the root is taken directly; its cast runs
    // before any lookup and throws ClassCastException if the root is not a LinearLayout.
    int id;
    missingId: {
      id = R.id.coupang_webview;
      WebView coupangWebview = ViewBindings.findChildViewById(rootView, id);
      if (coupangWebview == null) {
        break missingId;
      }

      return new TodoFragmentCoupangBinding((LinearLayout) rootView, coupangAdview, coupangWebview);
    }
    // getResourceName gives a name such as com.obsalio.cutememo:id/coupang_webview for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
