/*
 * Wraps the memo_share_options_bottom_sheet layout: a title TextView and three MaterialButtons
 * whose IDs name copying to the clipboard, sharing a file and sharing text. inflate builds the
 * tree and passes it to bind, which resolves the four views in a fixed order (copy, file, text,
 * title) and stops at the first missing one. The binding only holds references and sets no
 * listeners or text itself.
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

import com.google.android.material.button.MaterialButton;
import com.obsalio.cutememo.R;

public final class MemoShareOptionsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonCopyClipboard;

  @NonNull
  public final MaterialButton buttonShareFile;

  @NonNull
  public final MaterialButton buttonShareText;

  @NonNull
  public final TextView shareOptionsTitle;

  private MemoShareOptionsBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonCopyClipboard, @NonNull MaterialButton buttonShareFile,
      @NonNull MaterialButton buttonShareText, @NonNull TextView shareOptionsTitle) {
    this.rootView = rootView;
    this.buttonCopyClipboard = buttonCopyClipboard;
    this.buttonShareFile = buttonShareFile;
    this.buttonShareText = buttonShareText;
    this.shareOptionsTitle = shareOptionsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemoShareOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemoShareOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards keeps the returned root the
    // inflated layout rather than the parent; parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.memo_share_options_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemoShareOptionsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Only the first missing view is reported: if buttonShareFile is absent, the message names it
    // and buttonShareText and shareOptionsTitle are never searched, so a tree lacking several IDs
    // surfaces them one at a time.
    missingId: {
      id = R.id.buttonCopyClipboard;
      MaterialButton buttonCopyClipboard = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopyClipboard == null) {
        break missingId;
      }

      id = R.id.buttonShareFile;
      MaterialButton buttonShareFile = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareFile == null) {
        break missingId;
      }

      id = R.id.buttonShareText;
      MaterialButton buttonShareText = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareText == null) {
        break missingId;
      }

      id = R.id.shareOptionsTitle;
      TextView shareOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareOptionsTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException when the root is some other view type.
      return new MemoShareOptionsBottomSheetBinding((LinearLayout) rootView, buttonCopyClipboard,
          buttonShareFile, buttonShareText, shareOptionsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:id/entry form of the ID left in id, so the message names
    // the exact view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
