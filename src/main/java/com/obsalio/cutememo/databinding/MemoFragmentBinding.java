/*
 * Wraps the memo_fragment layout so callers reach its views through typed final fields instead of
 * repeated lookups by ID. Either inflate overload builds the view tree and hands it to bind, which
 * resolves every required child once, in a fixed order, and stops at the first one that is absent.
 * bind can also be called directly on a view tree that already exists. The object only holds
 * references, sets no text or listeners, and never repeats a lookup, so each field keeps pointing
 * at the view found at bind time.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.obsalio.cutememo.R;

public final class MemoFragmentBinding implements ViewBinding {
  /**
   * Same object as mainContent, because bind passes the root for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addMemo;

  @NonNull
  public final MaterialCardView ayouGrowthCard;

  @NonNull
  public final MaterialButton ayouGrowthCta;

  @NonNull
  public final ImageButton ayouGrowthDismiss;

  @NonNull
  public final TextView ayouGrowthMessage;

  @NonNull
  public final TextView ayouGrowthTitle;

  /**
   * Not looked up by ID: bind casts the root itself, so this field and getRoot() return one and
   * the same layout.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final ImageView memoActionMenu;

  @NonNull
  public final TabLayout memoTabs;

  @NonNull
  public final ViewPager memoViewpager;

  private MemoFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton addMemo, @NonNull MaterialCardView ayouGrowthCard,
      @NonNull MaterialButton ayouGrowthCta, @NonNull ImageButton ayouGrowthDismiss,
      @NonNull TextView ayouGrowthMessage, @NonNull TextView ayouGrowthTitle,
      @NonNull CoordinatorLayout mainContent, @NonNull ImageView memoActionMenu,
      @NonNull TabLayout memoTabs, @NonNull ViewPager memoViewpager) {
    this.rootView = rootView;
    this.addMemo = addMemo;
    this.ayouGrowthCard = ayouGrowthCard;
    this.ayouGrowthCta = ayouGrowthCta;
    this.ayouGrowthDismiss = ayouGrowthDismiss;
    this.ayouGrowthMessage = ayouGrowthMessage;
    this.ayouGrowthTitle = ayouGrowthTitle;
    this.mainContent = mainContent;
    this.memoActionMenu = memoActionMenu;
    this.memoTabs = memoTabs;
    this.memoViewpager = memoViewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater only uses parent to produce the root's
    // layout params and the add happens once, below. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.memo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that failed; for example, if add_memo is found but ayou_growth_card is not,
    // id is left at R.id.ayou_growth_card and none of the later views are searched.
    missingId: {
      id = R.id.add_memo;
      // findChildViewById returns null when no view under the root has this ID, which is what each
      // check below tests.
      ExtendedFloatingActionButton addMemo = ViewBindings.findChildViewById(rootView, id);
      if (addMemo == null) {
        break missingId;
      }

      id = R.id.ayou_growth_card;
      MaterialCardView ayouGrowthCard = ViewBindings.findChildViewById(rootView, id);
      if (ayouGrowthCard == null) {
        break missingId;
      }

      id = R.id.ayou_growth_cta;
      MaterialButton ayouGrowthCta = ViewBindings.findChildViewById(rootView, id);
      if (ayouGrowthCta == null) {
        break missingId;
      }

      id = R.id.ayou_growth_dismiss;
      ImageButton ayouGrowthDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ayouGrowthDismiss == null) {
        break missingId;
      }

      id = R.id.ayou_growth_message;
      TextView ayouGrowthMessage = ViewBindings.findChildViewById(rootView, id);
      if (ayouGrowthMessage == null) {
        break missingId;
      }

      id = R.id.ayou_growth_title;
      TextView ayouGrowthTitle = ViewBindings.findChildViewById(rootView, id);
      if (ayouGrowthTitle == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups, so a root that is not a CoordinatorLayout
      // raises ClassCastException even if every child would have been found.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.memo_action_menu;
      ImageView memoActionMenu = ViewBindings.findChildViewById(rootView, id);
      if (memoActionMenu == null) {
        break missingId;
      }

      id = R.id.memoTabs;
      TabLayout memoTabs = ViewBindings.findChildViewById(rootView, id);
      if (memoTabs == null) {
        break missingId;
      }

      id = R.id.memoViewpager;
      ViewPager memoViewpager = ViewBindings.findChildViewById(rootView, id);
      if (memoViewpager == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every field of the new object is
      // non-null.
      return new MemoFragmentBinding((CoordinatorLayout) rootView, addMemo, ayouGrowthCard,
          ayouGrowthCta, ayouGrowthDismiss, ayouGrowthMessage, ayouGrowthTitle, mainContent,
          memoActionMenu, memoTabs, memoViewpager);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, so the
    // message shows the layout ID rather than a number; a NullPointerException marks the absent
    // required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
