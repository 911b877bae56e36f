/*
 * Binds the password screen's layout to 20 child views plus its ConstraintLayout root. The
 * children are one LinearLayout, ten TextViews password0 to password9, TextViews for cancel, del,
 * explain, initial and title, and four EditTexts passwordInput1 to passwordInput4. The inflate
 * overloads create the view from R.layout.activity_password and pass it to bind. bind looks up all
 * 20 ids one after another and stops at the first that is missing, throwing with that id's name.
 * Only a complete set reaches the private constructor, so every public field is non-null.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsalio.cutememo.R;

public final class ActivityPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound under the id linearLayout, which is a child of the root and not the root itself.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Fields password0 to password9 come from ids password_0 to password_9: the underscore in each
   * id is dropped in the field name.
   */
  @NonNull
  public final TextView password0;

  @NonNull
  public final TextView password1;

  @NonNull
  public final TextView password2;

  @NonNull
  public final TextView password3;

  @NonNull
  public final TextView password4;

  @NonNull
  public final TextView password5;

  @NonNull
  public final TextView password6;

  @NonNull
  public final TextView password7;

  @NonNull
  public final TextView password8;

  @NonNull
  public final TextView password9;

  @NonNull
  public final TextView passwordCancel;

  @NonNull
  public final TextView passwordDel;

  @NonNull
  public final TextView passwordExplain;

  @NonNull
  public final TextView passwordInitial;

  /**
   * passwordInput1 to passwordInput4 are typed EditText, unlike the other numbered fields, which
   * are TextView.
   */
  @NonNull
  public final EditText passwordInput1;

  @NonNull
  public final EditText passwordInput2;

  @NonNull
  public final EditText passwordInput3;

  @NonNull
  public final EditText passwordInput4;

  @NonNull
  public final TextView passwordTitle;

  /**
   * Takes the root and the 20 children in the same order bind finds them. Each value is stored as
   * is, with no checks, so bind is the only place where presence is checked.
   */
  private ActivityPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull TextView password0, @NonNull TextView password1,
      @NonNull TextView password2, @NonNull TextView password3, @NonNull TextView password4,
      @NonNull TextView password5, @NonNull TextView password6, @NonNull TextView password7,
      @NonNull TextView password8, @NonNull TextView password9, @NonNull TextView passwordCancel,
      @NonNull TextView passwordDel, @NonNull TextView passwordExplain,
      @NonNull TextView passwordInitial, @NonNull EditText passwordInput1,
      @NonNull EditText passwordInput2, @NonNull EditText passwordInput3,
      @NonNull EditText passwordInput4, @NonNull TextView passwordTitle) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.password0 = password0;
    this.password1 = password1;
    this.password2 = password2;
    this.password3 = password3;
    this.password4 = password4;
    this.password5 = password5;
    this.password6 = password6;
    this.password7 = password7;
    this.password8 = password8;
    this.password9 = password9;
    this.passwordCancel = passwordCancel;
    this.passwordDel = passwordDel;
    this.passwordExplain = passwordExplain;
    this.passwordInitial = passwordInitial;
    this.passwordInput1 = passwordInput1;
    this.passwordInput2 = passwordInput2;
    this.passwordInput3 = passwordInput3;
    this.passwordInput4 = passwordInput4;
    this.passwordTitle = passwordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. If attachToParent is true, addView does that next and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this block goes straight to the throw, with id still holding the lookup
    // that failed.
    missingId: {
      // The first of 20 lookups. Their order decides which id is reported when more than one is
      // missing.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Example: if password_5 is missing, the six lookups for linearLayout and password_0 to
      // password_4 succeed, and the seventh breaks with id set to R.id.password_5.
      id = R.id.password_0;
      TextView password0 = ViewBindings.findChildViewById(rootView, id);
      if (password0 == null) {
        break missingId;
      }

      id = R.id.password_1;
      TextView password1 = ViewBindings.findChildViewById(rootView, id);
      if (password1 == null) {
        break missingId;
      }

      id = R.id.password_2;
      TextView password2 = ViewBindings.findChildViewById(rootView, id);
      if (password2 == null) {
        break missingId;
      }

      id = R.id.password_3;
      TextView password3 = ViewBindings.findChildViewById(rootView, id);
      if (password3 == null) {
        break missingId;
      }

      id = R.id.password_4;
      TextView password4 = ViewBindings.findChildViewById(rootView, id);
      if (password4 == null) {
        break missingId;
      }

      id = R.id.password_5;
      TextView password5 = ViewBindings.findChildViewById(rootView, id);
      if (password5 == null) {
        break missingId;
      }

      id = R.id.password_6;
      TextView password6 = ViewBindings.findChildViewById(rootView, id);
      if (password6 == null) {
        break missingId;
      }

      id = R.id.password_7;
      TextView password7 = ViewBindings.findChildViewById(rootView, id);
      if (password7 == null) {
        break missingId;
      }

      id = R.id.password_8;
      TextView password8 = ViewBindings.findChildViewById(rootView, id);
      if (password8 == null) {
        break missingId;
      }

      id = R.id.password_9;
      TextView password9 = ViewBindings.findChildViewById(rootView, id);
      if (password9 == null) {
        break missingId;
      }

      // The lookups for cancel, del, explain and initial follow the ten numbered TextViews, so
      // these are checked only after all ten are found.
      id = R.id.password_cancel;
      TextView passwordCancel = ViewBindings.findChildViewById(rootView, id);
      if (passwordCancel == null) {
        break missingId;
      }

      id = R.id.password_del;
      TextView passwordDel = ViewBindings.findChildViewById(rootView, id);
      if (passwordDel == null) {
        break missingId;
      }

      id = R.id.password_explain;
      TextView passwordExplain = ViewBindings.findChildViewById(rootView, id);
      if (passwordExplain == null) {
        break missingId;
      }

      id = R.id.password_initial;
      TextView passwordInitial = ViewBindings.findChildViewById(rootView, id);
      if (passwordInitial == null) {
        break missingId;
      }

      // The four EditText lookups come after every TextView lookup except passwordTitle, which is
      // checked last.
      id = R.id.password_input1;
      EditText passwordInput1 = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput1 == null) {
        break missingId;
      }

      id = R.id.password_input2;
      EditText passwordInput2 = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput2 == null) {
        break missingId;
      }

      id = R.id.password_input3;
      EditText passwordInput3 = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput3 == null) {
        break missingId;
      }

      id = R.id.password_input4;
      EditText passwordInput4 = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput4 == null) {
        break missingId;
      }

      id = R.id.password_title;
      TextView passwordTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordTitle == null) {
        break missingId;
      }

      // Reached only if all 20 lookups returned a view. The root cast then requires a
      // ConstraintLayout, or it throws ClassCastException.
      return new ActivityPasswordBinding((ConstraintLayout) rootView, linearLayout, password0,
          password1, password2, password3, password4, password5, password6, password7, password8,
          password9, passwordCancel, passwordDel, passwordExplain, passwordInitial, passwordInput1,
          passwordInput2, passwordInput3, passwordInput4, passwordTitle);
    }
    // getResourceName turns the failed int id into its full resource name for the message. It runs
    // only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
