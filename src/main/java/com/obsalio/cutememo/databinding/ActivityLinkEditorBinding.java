/*
 * Binds the activity_link_editor layout, a ConstraintLayout root holding a MaterialToolbar, a
 * NestedScrollView, a save MaterialButton, a ChipGroup, five label TextViews, and four text
 * inputs. Each input is kept as two views, its TextInputLayout and its TextInputEditText. inflate
 * produces the tree and passes it to bind. bind checks seventeen ids in a fixed order and builds
 * the object only when every one is found. Any absent id ends in a NullPointerException naming it,
 * so no caller ever receives a binding with a null field.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obsalio.cutememo.R;

public final class ActivityLinkEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final ChipGroup chipGroupFolders;

  /**
   * Each TextInputEditText and its TextInputLayout are looked up as separate views, so both the
   * outer layout and the inner edit text must carry their own ids in the layout.
   */
  @NonNull
  public final TextInputEditText editDescription;

  @NonNull
  public final TextInputEditText editMemo;

  @NonNull
  public final TextInputEditText editTitle;

  @NonNull
  public final TextInputEditText editUrl;

  @NonNull
  public final TextInputLayout inputDescription;

  @NonNull
  public final TextInputLayout inputMemo;

  @NonNull
  public final TextInputLayout inputTitle;

  @NonNull
  public final TextInputLayout inputUrl;

  /**
   * Required like every other view here, even though the edit views are not reached through it;
   * lookups search the whole tree beneath rootView.
   */
  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView textDescriptionLabel;

  @NonNull
  public final TextView textFolderLabel;

  @NonNull
  public final TextView textMemoLabel;

  @NonNull
  public final TextView textTitleLabel;

  @NonNull
  public final TextView textUrlLabel;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameter order matches the field order and the lookup order in bind. Several parameters share
   * a type, so swapping two TextInputEditText or two TextView arguments would still compile but
   * bind the wrong views.
   */
  private ActivityLinkEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSave, @NonNull ChipGroup chipGroupFolders,
      @NonNull TextInputEditText editDescription, @NonNull TextInputEditText editMemo,
      @NonNull TextInputEditText editTitle, @NonNull TextInputEditText editUrl,
      @NonNull TextInputLayout inputDescription, @NonNull TextInputLayout inputMemo,
      @NonNull TextInputLayout inputTitle, @NonNull TextInputLayout inputUrl,
      @NonNull NestedScrollView scrollContent, @NonNull TextView textDescriptionLabel,
      @NonNull TextView textFolderLabel, @NonNull TextView textMemoLabel,
      @NonNull TextView textTitleLabel, @NonNull TextView textUrlLabel,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.chipGroupFolders = chipGroupFolders;
    this.editDescription = editDescription;
    this.editMemo = editMemo;
    this.editTitle = editTitle;
    this.editUrl = editUrl;
    this.inputDescription = inputDescription;
    this.inputMemo = inputMemo;
    this.inputTitle = inputTitle;
    this.inputUrl = inputUrl;
    this.scrollContent = scrollContent;
    this.textDescriptionLabel = textDescriptionLabel;
    this.textFolderLabel = textFolderLabel;
    this.textMemoLabel = textMemoLabel;
    this.textTitleLabel = textTitleLabel;
    this.textUrlLabel = textUrlLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached tree with no parent; the root's layout params from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater. attachToParent true with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_link_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkEditorBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Checks run from buttonSave to toolbar. Only the first missing id of the seventeen is
      // reported, so adding one id to the layout may reveal the next gap.
      id = R.id.buttonSave;
      MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.chipGroupFolders;
      ChipGroup chipGroupFolders = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupFolders == null) {
        break missingId;
      }

      // The four edit views are checked before their four TextInputLayouts, so a field missing
      // both reports the edit view's id.
      id = R.id.editDescription;
      TextInputEditText editDescription = ViewBindings.findChildViewById(rootView, id);
      if (editDescription == null) {
        break missingId;
      }

      id = R.id.editMemo;
      TextInputEditText editMemo = ViewBindings.findChildViewById(rootView, id);
      if (editMemo == null) {
        break missingId;
      }

      id = R.id.editTitle;
      TextInputEditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.editUrl;
      TextInputEditText editUrl = ViewBindings.findChildViewById(rootView, id);
      if (editUrl == null) {
        break missingId;
      }

      id = R.id.inputDescription;
      TextInputLayout inputDescription = ViewBindings.findChildViewById(rootView, id);
      if (inputDescription == null) {
        break missingId;
      }

      id = R.id.inputMemo;
      TextInputLayout inputMemo = ViewBindings.findChildViewById(rootView, id);
      if (inputMemo == null) {
        break missingId;
      }

      id = R.id.inputTitle;
      TextInputLayout inputTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTitle == null) {
        break missingId;
      }

      id = R.id.inputUrl;
      TextInputLayout inputUrl = ViewBindings.findChildViewById(rootView, id);
      if (inputUrl == null) {
        break missingId;
      }

      // scrollContent is checked after all input layouts and before the labels; a layout without
      // it stops here with this id.
      id = R.id.scrollContent;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.textDescriptionLabel;
      TextView textDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.textFolderLabel;
      TextView textFolderLabel = ViewBindings.findChildViewById(rootView, id);
      if (textFolderLabel == null) {
        break missingId;
      }

      id = R.id.textMemoLabel;
      TextView textMemoLabel = ViewBindings.findChildViewById(rootView, id);
      if (textMemoLabel == null) {
        break missingId;
      }

      id = R.id.textTitleLabel;
      TextView textTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (textTitleLabel == null) {
        break missingId;
      }

      id = R.id.textUrlLabel;
      TextView textUrlLabel = ViewBindings.findChildViewById(rootView, id);
      if (textUrlLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every lookup succeeds, so a wrong root type
      // with all children present ends in ClassCastException instead of the missing-view error.
      return new ActivityLinkEditorBinding((ConstraintLayout) rootView, buttonSave, chipGroupFolders,
          editDescription, editMemo, editTitle, editUrl, inputDescription, inputMemo, inputTitle,
          inputUrl, scrollContent, textDescriptionLabel, textFolderLabel, textMemoLabel,
          textTitleLabel, textUrlLabel, toolbar);
    }
    // If every view up to inputMemo is present but inputTitle is not, id holds R.id.inputTitle.
    // The message ends with that resource name, and inputUrl through toolbar are never searched
    // for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
