/*
 * Binds array_adapter_item_setting, a layout with a RelativeLayout root holding a name text, a
 * sub-name text, an AppCompatCheckBox, a next icon and an inner setting_item RelativeLayout.
 * Either inflate overload or a direct call to bind yields a binding whose five final fields point
 * into that one view tree. bind refuses to build the binding unless all five views are found, and
 * throws a NullPointerException naming the first missing ID.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsalio.cutememo.R;

public final class ArrayAdapterItemSettingBinding implements ViewBinding {
  /**
   * Root of the item layout; bind casts the view it is given to RelativeLayout to fill this field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView settingIconNext;

  /**
   * Found by ID below the root, so it is a different view from rootView even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout settingItem;

  /**
   * An AppCompatCheckBox rather than a plain CheckBox, so the view with this ID must be that type
   * or a subclass of it.
   */
  @NonNull
  public final AppCompatCheckBox settingItemCheck;

  @NonNull
  public final TextView settingItemName;

  @NonNull
  public final TextView settingItemSubName;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ArrayAdapterItemSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView settingIconNext, @NonNull RelativeLayout settingItem,
      @NonNull AppCompatCheckBox settingItemCheck, @NonNull TextView settingItemName,
      @NonNull TextView settingItemSubName) {
    this.rootView = rootView;
    this.settingIconNext = settingIconNext;
    this.settingItem = settingItem;
    this.settingItemCheck = settingItemCheck;
    this.settingItemName = settingItemName;
    this.settingItemSubName = settingItemSubName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrayAdapterItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent passed with attachToParent false gives the root that parent's layout params without
   * adding it to the parent.
   */
  @NonNull
  public static ArrayAdapterItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attaching is done only by the addView call below, which needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.array_adapter_item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the five views under rootView in a fixed order and reports only the first one
   * missing.
   */
  @NonNull
  public static ArrayAdapterItemSettingBinding bind(@NonNull View rootView) {
    // id keeps the view currently looked up so a missing one can be named in the error below.
    int id;
    // Each break leaves id holding the ID that failed and jumps past the return to the error
    // below.
    missingId: {
      id = R.id.setting_icon_next;
      ImageView settingIconNext = ViewBindings.findChildViewById(rootView, id);
      if (settingIconNext == null) {
        break missingId;
      }

      id = R.id.setting_item;
      RelativeLayout settingItem = ViewBindings.findChildViewById(rootView, id);
      if (settingItem == null) {
        break missingId;
      }

      id = R.id.setting_item_check;
      AppCompatCheckBox settingItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (settingItemCheck == null) {
        break missingId;
      }

      id = R.id.setting_item_name;
      TextView settingItemName = ViewBindings.findChildViewById(rootView, id);
      if (settingItemName == null) {
        break missingId;
      }

      id = R.id.setting_item_sub_name;
      TextView settingItemSubName = ViewBindings.findChildViewById(rootView, id);
      if (settingItemSubName == null) {
        break missingId;
      }

      // All five views exist; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ArrayAdapterItemSettingBinding((RelativeLayout) rootView, settingIconNext,
          settingItem, settingItemCheck, settingItemName, settingItemSubName);
    }
    // The readable resource name replaces the integer ID in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
