/*
 * Wraps the views of the fragment_sns layout: a LinearLayout root with an ImageButton and a
 * RecyclerView. inflate builds the tree and passes it to bind, and an existing tree can be given
 * to bind directly. bind looks up both children by id in that order and throws naming the first
 * one missing, so a built instance never holds null.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsalio.cutememo.R;

public final class FragmentSnsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton addSns;

  @NonNull
  public final RecyclerView ddayRecyclerView;

  private FragmentSnsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton addSns,
      @NonNull RecyclerView ddayRecyclerView) {
    this.rootView = rootView;
    this.addSns = addSns;
    this.ddayRecyclerView = ddayRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_sns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSnsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_sns;
      ImageButton addSns = ViewBindings.findChildViewById(rootView, id);
      if (addSns == null) {
        break missingId;
      }

      id = R.id.dday_recycler_view;
      RecyclerView ddayRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ddayRecyclerView == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view error.
      return new FragmentSnsBinding((LinearLayout) rootView, addSns, ddayRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
