/*
 * Binds the memo share screen's layout: toolbar, scrollable content, title and body input fields
 * with their wrapping layouts, and the save and cancel buttons in their group. The inflate
 * overloads create the view from R.layout.activity_memo_share and call bind. bind looks up nine
 * children in a fixed order and returns a binding only if every one is found. Otherwise it throws
 * a NullPointerException naming the first missing id. All fields are final and set once by the
 * private constructor.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obsalio.cutememo.R;

public final class ActivityMemoShareBinding implements ViewBinding {
  /**
   * The root is reachable only through getRoot. Unlike some bindings, there is no separate public
   * field for it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonSave;

  /**
   * Each TextInputEditText is bound separately from its TextInputLayout, so editBody and inputBody
   * are two distinct views that both must exist.
   */
  @NonNull
  public final TextInputEditText editBody;

  @NonNull
  public final TextInputEditText editTitle;

  @NonNull
  public final LinearLayout groupButtons;

  @NonNull
  public final TextInputLayout inputBody;

  @NonNull
  public final TextInputLayout inputTitle;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityMemoShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonSave,
      @NonNull TextInputEditText editBody, @NonNull TextInputEditText editTitle,
      @NonNull LinearLayout groupButtons, @NonNull TextInputLayout inputBody,
      @NonNull TextInputLayout inputTitle, @NonNull NestedScrollView scrollContent,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.editBody = editBody;
    this.editTitle = editTitle;
    this.groupButtons = groupButtons;
    this.inputBody = inputBody;
    this.inputTitle = inputTitle;
    this.scrollContent = scrollContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemoShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemoShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so the inflater's own attach is always off.
    // When a parent is given, it only supplies layout params.
    View root = inflater.inflate(R.layout.activity_memo_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemoShareBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here to the throw. The return inside the block is reached only when
    // nothing broke.
    missingId: {
      // Lookups run in the order of the fields: buttons, edits, group, inputs, scroll view,
      // toolbar. That order fixes which id is reported first.
      id = R.id.buttonCancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.editBody;
      TextInputEditText editBody = ViewBindings.findChildViewById(rootView, id);
      if (editBody == null) {
        break missingId;
      }

      id = R.id.editTitle;
      TextInputEditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.groupButtons;
      LinearLayout groupButtons = ViewBindings.findChildViewById(rootView, id);
      if (groupButtons == null) {
        break missingId;
      }

      id = R.id.inputBody;
      TextInputLayout inputBody = ViewBindings.findChildViewById(rootView, id);
      if (inputBody == null) {
        break missingId;
      }

      id = R.id.inputTitle;
      TextInputLayout inputTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTitle == null) {
        break missingId;
      }

      // Found as a child of the root, so the scroll view can sit at any depth under the root.
      id = R.id.scrollContent;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout, or the cast throws ClassCastException after all
      // lookups have succeeded.
      return new ActivityMemoShareBinding((ConstraintLayout) rootView, buttonCancel, buttonSave,
          editBody, editTitle, groupButtons, inputBody, inputTitle, scrollContent, toolbar);
    }
    // Example: if only inputTitle is missing, the first six lookups succeed and id is
    // R.id.inputTitle, which becomes the named resource in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
