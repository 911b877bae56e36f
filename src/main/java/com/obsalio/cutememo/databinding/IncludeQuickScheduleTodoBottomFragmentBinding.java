/*
 * Binds a scrollable panel of six preset buttons, a title and subtitle, a toggle group and a
 * switch, each reached through a typed final field. inflate builds the layout from its resource
 * and passes the root to bind; bind resolves each child by id and calls the private constructor
 * only when all ten are found. A failed lookup ends in a NullPointerException carrying the
 * resource name of the first id not found. The root NestedScrollView is exposed twice, through
 * getRoot and as bg.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.obsalio.cutememo.R;

@SuppressWarnings("unused")
public final class IncludeQuickScheduleTodoBottomFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds the root view itself, set from the same cast in bind, so bg and getRoot return one
   * object and changing one changes the other.
   */
  @NonNull
  public final NestedScrollView bg;

  @NonNull
  public final MaterialButton buttonQuickPresetPlusDay;

  @NonNull
  public final MaterialButton buttonQuickPresetPlusHour;

  @NonNull
  public final MaterialButton buttonQuickPresetPlusWeek;

  @NonNull
  public final MaterialButton buttonQuickPresetTomorrow;

  @NonNull
  public final MaterialButton buttonQuickPresetTonight;

  @NonNull
  public final MaterialButton buttonQuickPresetWeekend;

  @NonNull
  public final TextView quickScheduleSubtitle;

  @NonNull
  public final TextView quickScheduleTitle;

  @NonNull
  public final MaterialButtonToggleGroup quickScheduleToggleGroup;

  @NonNull
  public final SwitchMaterial switchQuickScheduleDefault;

  /**
   * Argument order must match the call in bind: root, then bg, then children in field order; the
   * two NestedScrollView parameters receive the same instance.
   */
  private IncludeQuickScheduleTodoBottomFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView bg, @NonNull MaterialButton buttonQuickPresetPlusDay,
      @NonNull MaterialButton buttonQuickPresetPlusHour,
      @NonNull MaterialButton buttonQuickPresetPlusWeek,
      @NonNull MaterialButton buttonQuickPresetTomorrow,
      @NonNull MaterialButton buttonQuickPresetTonight,
      @NonNull MaterialButton buttonQuickPresetWeekend, @NonNull TextView quickScheduleSubtitle,
      @NonNull TextView quickScheduleTitle,
      @NonNull MaterialButtonToggleGroup quickScheduleToggleGroup,
      @NonNull SwitchMaterial switchQuickScheduleDefault) {
    this.rootView = rootView;
    this.bg = bg;
    this.buttonQuickPresetPlusDay = buttonQuickPresetPlusDay;
    this.buttonQuickPresetPlusHour = buttonQuickPresetPlusHour;
    this.buttonQuickPresetPlusWeek = buttonQuickPresetPlusWeek;
    this.buttonQuickPresetTomorrow = buttonQuickPresetTomorrow;
    this.buttonQuickPresetTonight = buttonQuickPresetTonight;
    this.buttonQuickPresetWeekend = buttonQuickPresetWeekend;
    this.quickScheduleSubtitle = quickScheduleSubtitle;
    this.quickScheduleTitle = quickScheduleTitle;
    this.quickScheduleToggleGroup = quickScheduleToggleGroup;
    this.switchQuickScheduleDefault = switchQuickScheduleDefault;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeQuickScheduleTodoBottomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeQuickScheduleTodoBottomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate methods, parent supplies layout params while attachment happens
    // separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.include_quick_schedule_todo_bottom_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeQuickScheduleTodoBottomFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // bg is the root, so it is taken by cast rather than lookup and never appears as the missing
      // view; this cast runs before any lookup, so a root of the wrong class throws
      // ClassCastException before missing children are checked.
      NestedScrollView bg = (NestedScrollView) rootView;

      // Lookups follow field order, buttons first, then the text views, group and switch; if
      // several are missing, the first in this order is named, e.g. buttonQuickPresetPlusDay ahead
      // of quickScheduleTitle.
      id = R.id.buttonQuickPresetPlusDay;
      MaterialButton buttonQuickPresetPlusDay = ViewBindings.findChildViewById(rootView, id);
      if (buttonQuickPresetPlusDay == null) {
        break missingId;
      }

      id = R.id.buttonQuickPresetPlusHour;
      MaterialButton buttonQuickPresetPlusHour = ViewBindings.findChildViewById(rootView, id);
      if (buttonQuickPresetPlusHour == null) {
        break missingId;
      }

      id = R.id.buttonQuickPresetPlusWeek;
      MaterialButton buttonQuickPresetPlusWeek = ViewBindings.findChildViewById(rootView, id);
      if (buttonQuickPresetPlusWeek == null) {
        break missingId;
      }

      id = R.id.buttonQuickPresetTomorrow;
      MaterialButton buttonQuickPresetTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (buttonQuickPresetTomorrow == null) {
        break missingId;
      }

      id = R.id.buttonQuickPresetTonight;
      MaterialButton buttonQuickPresetTonight = ViewBindings.findChildViewById(rootView, id);
      if (buttonQuickPresetTonight == null) {
        break missingId;
      }

      id = R.id.buttonQuickPresetWeekend;
      MaterialButton buttonQuickPresetWeekend = ViewBindings.findChildViewById(rootView, id);
      if (buttonQuickPresetWeekend == null) {
        break missingId;
      }

      id = R.id.quickScheduleSubtitle;
      TextView quickScheduleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (quickScheduleSubtitle == null) {
        break missingId;
      }

      id = R.id.quickScheduleTitle;
      TextView quickScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (quickScheduleTitle == null) {
        break missingId;
      }

      id = R.id.quickScheduleToggleGroup;
      MaterialButtonToggleGroup quickScheduleToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (quickScheduleToggleGroup == null) {
        break missingId;
      }

      // Last of ten lookups; getting past it means every field of the binding will be non-null.
      id = R.id.switchQuickScheduleDefault;
      SwitchMaterial switchQuickScheduleDefault = ViewBindings.findChildViewById(rootView, id);
      if (switchQuickScheduleDefault == null) {
        break missingId;
      }

      // This cast repeats the one made for bg, which already succeeded, so it cannot fail here.
      return new IncludeQuickScheduleTodoBottomFragmentBinding((NestedScrollView) rootView, bg,
          buttonQuickPresetPlusDay, buttonQuickPresetPlusHour, buttonQuickPresetPlusWeek,
          buttonQuickPresetTomorrow, buttonQuickPresetTonight, buttonQuickPresetWeekend,
          quickScheduleSubtitle, quickScheduleTitle, quickScheduleToggleGroup,
          switchQuickScheduleDefault);
    }
    // Reached only through a break; id holds the failed lookup, turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
