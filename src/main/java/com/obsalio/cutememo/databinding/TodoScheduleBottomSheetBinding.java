package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.obsalio.cutememo.R;

public final class TodoScheduleBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonApplySchedule;

  @NonNull
  public final MaterialButton buttonOpenFullEditor;

  /**
   * The group and each chip are separate fields; the chips are looked up from the root on their
   * own, not through the group.
   */
  @NonNull
  public final ChipGroup chipGroupQuickSchedule;

  /**
   * Each of the six chips has its own id; a chip added to the layout needs its own field,
   * constructor parameter and lookup here before the binding exposes it.
   */
  @NonNull
  public final Chip chipScheduleDefault;

  @NonNull
  public final Chip chipSchedulePlusDay;

  @NonNull
  public final Chip chipSchedulePlusHour;

  @NonNull
  public final Chip chipSchedulePlusWeek;

  @NonNull
  public final Chip chipScheduleTomorrow;

  @NonNull
  public final Chip chipScheduleWeekend;

  @NonNull
  public final ImageView iconScheduleToggle;

  @NonNull
  public final LinearLayout inputTitleContainer;

  @NonNull
  public final EditText inputTodoTitle;

  @NonNull
  public final LinearLayout layoutScheduleToggle;

  /**
   * Bound as a plain Spinner; no adapter or selection is set here.
   */
  @NonNull
  public final Spinner spinnerRepeat;

  @NonNull
  public final SwitchMaterial switchReminder;

  @NonNull
  public final TextView textScheduleDate;

  @NonNull
  public final TextView textScheduleTime;

  @NonNull
  public final TextView textScheduleToggleHint;

  @NonNull
  public final TextView titleScheduleSheet;

  /**
   * Private, so each instance comes from bind only after all nineteen lookups succeed.
   */
  private TodoScheduleBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonApplySchedule, @NonNull MaterialButton buttonOpenFullEditor,
      @NonNull ChipGroup chipGroupQuickSchedule, @NonNull Chip chipScheduleDefault,
      @NonNull Chip chipSchedulePlusDay, @NonNull Chip chipSchedulePlusHour,
      @NonNull Chip chipSchedulePlusWeek, @NonNull Chip chipScheduleTomorrow,
      @NonNull Chip chipScheduleWeekend, @NonNull ImageView iconScheduleToggle,
      @NonNull LinearLayout inputTitleContainer, @NonNull EditText inputTodoTitle,
      @NonNull LinearLayout layoutScheduleToggle, @NonNull Spinner spinnerRepeat,
      @NonNull SwitchMaterial switchReminder, @NonNull TextView textScheduleDate,
      @NonNull TextView textScheduleTime, @NonNull TextView textScheduleToggleHint,
      @NonNull TextView titleScheduleSheet) {
    this.rootView = rootView;
    this.buttonApplySchedule = buttonApplySchedule;
    this.buttonOpenFullEditor = buttonOpenFullEditor;
    this.chipGroupQuickSchedule = chipGroupQuickSchedule;
    this.chipScheduleDefault = chipScheduleDefault;
    this.chipSchedulePlusDay = chipSchedulePlusDay;
    this.chipSchedulePlusHour = chipSchedulePlusHour;
    this.chipSchedulePlusWeek = chipSchedulePlusWeek;
    this.chipScheduleTomorrow = chipScheduleTomorrow;
    this.chipScheduleWeekend = chipScheduleWeekend;
    this.iconScheduleToggle = iconScheduleToggle;
    this.inputTitleContainer = inputTitleContainer;
    this.inputTodoTitle = inputTodoTitle;
    this.layoutScheduleToggle = layoutScheduleToggle;
    this.spinnerRepeat = spinnerRepeat;
    this.switchReminder = switchReminder;
    this.textScheduleDate = textScheduleDate;
    this.textScheduleTime = textScheduleTime;
    this.textScheduleToggleHint = textScheduleToggleHint;
    this.titleScheduleSheet = titleScheduleSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodoScheduleBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is neither attached nor given layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodoScheduleBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's own root, which bind needs; a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.todo_schedule_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws even though the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static TodoScheduleBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the thrown exception.
    int id;
    // findChildViewById searches only below the root, so each id must sit on a descendant; an id
    // on the root LinearLayout itself would count as missing.
    missingId: {
      // With both buttons missing, the message names buttonApplySchedule, since the first failed
      // check ends the search.
      id = R.id.buttonApplySchedule;
      MaterialButton buttonApplySchedule = ViewBindings.findChildViewById(rootView, id);
      if (buttonApplySchedule == null) {
        break missingId;
      }

      id = R.id.buttonOpenFullEditor;
      MaterialButton buttonOpenFullEditor = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenFullEditor == null) {
        break missingId;
      }

      id = R.id.chipGroupQuickSchedule;
      ChipGroup chipGroupQuickSchedule = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupQuickSchedule == null) {
        break missingId;
      }

      // The search covers all descendants of the root, so the chips are found whether or not they
      // sit inside chipGroupQuickSchedule.
      id = R.id.chipScheduleDefault;
      Chip chipScheduleDefault = ViewBindings.findChildViewById(rootView, id);
      if (chipScheduleDefault == null) {
        break missingId;
      }

      id = R.id.chipSchedulePlusDay;
      Chip chipSchedulePlusDay = ViewBindings.findChildViewById(rootView, id);
      if (chipSchedulePlusDay == null) {
        break missingId;
      }

      id = R.id.chipSchedulePlusHour;
      Chip chipSchedulePlusHour = ViewBindings.findChildViewById(rootView, id);
      if (chipSchedulePlusHour == null) {
        break missingId;
      }

      id = R.id.chipSchedulePlusWeek;
      Chip chipSchedulePlusWeek = ViewBindings.findChildViewById(rootView, id);
      if (chipSchedulePlusWeek == null) {
        break missingId;
      }

      id = R.id.chipScheduleTomorrow;
      Chip chipScheduleTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (chipScheduleTomorrow == null) {
        break missingId;
      }

      id = R.id.chipScheduleWeekend;
      Chip chipScheduleWeekend = ViewBindings.findChildViewById(rootView, id);
      if (chipScheduleWeekend == null) {
        break missingId;
      }

      id = R.id.iconScheduleToggle;
      ImageView iconScheduleToggle = ViewBindings.findChildViewById(rootView, id);
      if (iconScheduleToggle == null) {
        break missingId;
      }

      id = R.id.inputTitleContainer;
      LinearLayout inputTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputTitleContainer == null) {
        break missingId;
      }

      // The cast accepts subclasses, so any EditText subclass in the layout also matches here.
      id = R.id.inputTodoTitle;
      EditText inputTodoTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTodoTitle == null) {
        break missingId;
      }

      id = R.id.layoutScheduleToggle;
      LinearLayout layoutScheduleToggle = ViewBindings.findChildViewById(rootView, id);
      if (layoutScheduleToggle == null) {
        break missingId;
      }

      id = R.id.spinnerRepeat;
      Spinner spinnerRepeat = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRepeat == null) {
        break missingId;
      }

      id = R.id.switchReminder;
      // The generic lookup casts on assignment: a view with this id that is not a SwitchMaterial
      // throws ClassCastException rather than counting as missing.
      SwitchMaterial switchReminder = ViewBindings.findChildViewById(rootView, id);
      if (switchReminder == null) {
        break missingId;
      }

      id = R.id.textScheduleDate;
      TextView textScheduleDate = ViewBindings.findChildViewById(rootView, id);
      if (textScheduleDate == null) {
        break missingId;
      }

      id = R.id.textScheduleTime;
      TextView textScheduleTime = ViewBindings.findChildViewById(rootView, id);
      if (textScheduleTime == null) {
        break missingId;
      }

      id = R.id.textScheduleToggleHint;
      TextView textScheduleToggleHint = ViewBindings.findChildViewById(rootView, id);
      if (textScheduleToggleHint == null) {
        break missingId;
      }

      // Last of nineteen checks; reaching the return below means every id resolved.
      id = R.id.titleScheduleSheet;
      TextView titleScheduleSheet = ViewBindings.findChildViewById(rootView, id);
      if (titleScheduleSheet == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new TodoScheduleBottomSheetBinding((LinearLayout) rootView, buttonApplySchedule,
          buttonOpenFullEditor, chipGroupQuickSchedule, chipScheduleDefault, chipSchedulePlusDay,
          chipSchedulePlusHour, chipSchedulePlusWeek, chipScheduleTomorrow, chipScheduleWeekend,
          iconScheduleToggle, inputTitleContainer, inputTodoTitle, layoutScheduleToggle,
          spinnerRepeat, switchReminder, textScheduleDate, textScheduleTime, textScheduleToggleHint,
          titleScheduleSheet);
    }
    // id holds the failed lookup. A missing title, for example, is reported as
    // com.obsalio.cutememo:id/titleScheduleSheet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
