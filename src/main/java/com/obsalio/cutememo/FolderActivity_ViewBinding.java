/*
 * Wires a FolderActivity to its layout. The constructor looks up each required view under a root
 * view, stores the typed views in the activity's fields and attaches listeners that forward list
 * item taps and button clicks to activity methods. Views that get listeners are also kept in this
 * binding, so unbind can detach the listeners after it nulls the activity's fields. Unbind can
 * succeed only once per binding.
 */
package com.obsalio.cutememo;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

public class FolderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings were already cleared.
   */
  private FolderActivity target;

  /**
   * Clickable views are held here and not read back from the activity, because unbind nulls the
   * activity fields before it detaches the listeners, and the new-folder row has no activity field
   * at all.
   */
  private View listViewClickView;

  private View backButtonClickView;

  private View addButtonClickView;

  private View layoutNewFolderClickView;

  @UiThread
  public FolderActivity_ViewBinding(FolderActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FolderActivity_ViewBinding(final FolderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, and castView checks the
    // view's type before the assignment.
    view = Utils.findRequiredView(source, R.id.listview_folder, "field 'listView' and method 'clickLIst'");
    target.listView = Utils.castView(view, R.id.listview_folder, "field 'listView'", ListView.class);
    listViewClickView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Passes the parent list, tapped row, position and row id to clickLIst unchanged.
        target.clickLIst(p0, p1, p2, p3);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_back, "field 'backButton' and method 'backButton'");
    target.backButton = Utils.castView(view, R.id.button_back, "field 'backButton'", ImageView.class);
    backButtonClickView = view;
    // The debouncing listener drops further clicks until its posted reset runs on the main thread,
    // so a quick double tap calls backButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.folder_button_add, "field 'addButton' and method 'addFolder'");
    target.addButton = Utils.castView(view, R.id.folder_button_add, "field 'addButton'", ImageView.class);
    addButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addFolder();
      }
    });
    // The ad view is bound only as a field and gets no listener, so unbind just nulls it.
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView_folder, "field 'adView'", AdView.class);
    // Bound only for its click handler, so it is looked up without a cast and never stored in the
    // activity.
    view = Utils.findRequiredView(source, R.id.layoutNew_folder, "method 'addFolderBottom'");
    layoutNewFolderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addFolderBottom();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FolderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the check above rejects any later call.
    this.target = null;

    // Activity fields are dropped first; the listeners are detached afterward through the
    // references this binding kept.
    target.listView = null;
    target.backButton = null;
    target.addButton = null;
    target.adView = null;

    ((AdapterView<?>) listViewClickView).setOnItemClickListener(null);
    listViewClickView = null;
    backButtonClickView.setOnClickListener(null);
    backButtonClickView = null;
    addButtonClickView.setOnClickListener(null);
    addButtonClickView = null;
    layoutNewFolderClickView.setOnClickListener(null);
    layoutNewFolderClickView = null;
  }
}
