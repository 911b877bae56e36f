/*
 * Wires a DdayDetail screen to its layout. The constructor finds each required view under a root
 * view, casts it and stores it in the screen's fields, and attaches debounced click listeners that
 * forward to the screen's handler methods. Some views are bound only as fields (the edit texts,
 * the scroll views, the icons pager and the result text), and the text-colour control is bound
 * only for its handler. The binding keeps its own reference to every clickable view, so unbind can
 * detach the listeners after it clears the screen's fields. Unbind can succeed only once.
 */
package com.obsalio.cutememo.dday;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalio.cutememo.R;

public class DdayDetail_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses null to reject repeat calls.
   */
  private DdayDetail target;

  /**
   * One reference per clickable view, held because unbind nulls the screen's fields before it
   * removes these listeners.
   */
  private View cancelButtonClickView;

  private View addButtonClickView;

  private View folderTextViewClickView;

  private View folderButtonClickView;

  private View dateTextViewClickView;

  private View typeTextViewClickView;

  private View deleteButtonClickView;

  /**
   * The text-colour view has no field on the screen, so this is the only reference unbind can use
   * to detach its listener.
   */
  private View textColorClickView;

  @UiThread
  public DdayDetail_ViewBinding(DdayDetail target) {
    // Uses the window's decor view as the search root, so the layout must be set first, or the
    // required lookups throw on the first missing id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DdayDetail_ViewBinding(final DdayDetail target, View source) {
    this.target = target;

    View view;
    // Each description names both the field and the handler, so a failed lookup or cast reports
    // which binding broke.
    view = Utils.findRequiredView(source, R.id.back_ddayDetail, "field 'cancelButton' and method 'clickBack'");
    target.cancelButton = Utils.castView(view, R.id.back_ddayDetail, "field 'cancelButton'", ImageView.class);
    cancelButtonClickView = view;
    // Debounced: a further click is dropped until the listener's posted reset runs on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_ddayDetail, "field 'addButton' and method 'clickAdd'");
    target.addButton = Utils.castView(view, R.id.add_ddayDetail, "field 'addButton'", ImageView.class);
    addButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAdd();
      }
    });
    // The view at date_ddayDetail is bound without a listener and is separate from the clickable
    // date view bound below.
    target.dateTextViewCreate = Utils.findRequiredViewAsType(source, R.id.date_ddayDetail, "field 'dateTextViewCreate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textviewFolder_ddayDetail, "field 'folderTextView' and method 'clickFolderTextView'");
    target.folderTextView = Utils.castView(view, R.id.textviewFolder_ddayDetail, "field 'folderTextView'", TextView.class);
    folderTextViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFolderTextView();
      }
    });
    view = Utils.findRequiredView(source, R.id.folder_ddayDetail, "field 'folderButton' and method 'clickFolder'");
    target.folderButton = Utils.castView(view, R.id.folder_ddayDetail, "field 'folderButton'", ImageView.class);
    folderButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFolder();
      }
    });
    // The title and detail edit texts are plain field bindings with no listeners.
    target.titleEditText = Utils.findRequiredViewAsType(source, R.id.dday_detail_eventname_edittext, "field 'titleEditText'", EditText.class);
    target.detailEditText = Utils.findRequiredViewAsType(source, R.id.dday_detail_eventdetail_edittext, "field 'detailEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dday_detail_date_textview, "field 'dateTextView' and method 'clickDate'");
    target.dateTextView = Utils.castView(view, R.id.dday_detail_date_textview, "field 'dateTextView'", TextView.class);
    dateTextViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // clickDate is the only handler in this binding that receives the clicked view.
        target.clickDate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dday_detail_type_textview, "field 'typeTextView' and method 'clickType'");
    target.typeTextView = Utils.castView(view, R.id.dday_detail_type_textview, "field 'typeTextView'", TextView.class);
    typeTextViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickType();
      }
    });
    // The result view only displays text and gets no listener.
    target.resultTextView = Utils.findRequiredViewAsType(source, R.id.dday_detail_dday_result, "field 'resultTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dday_detail_button_delete, "field 'deleteButton' and method 'clickDelete'");
    target.deleteButton = Utils.castView(view, R.id.dday_detail_button_delete, "field 'deleteButton'", ImageView.class);
    deleteButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDelete();
      }
    });
    // The scroll view, the icons pager and the bottom icon strip with its layout are bound only as
    // fields.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView_ddayDetail, "field 'nestedScrollView'", NestedScrollView.class);
    target.iconsViewPager = Utils.findRequiredViewAsType(source, R.id.iconsViewPager_ddayDetail, "field 'iconsViewPager'", ViewPager.class);
    target.bottomIconScroll = Utils.findRequiredViewAsType(source, R.id.bottomHorizontal_ddayDetail, "field 'bottomIconScroll'", HorizontalScrollView.class);
    target.bottomIconScrollLayout = Utils.findRequiredViewAsType(source, R.id.bottomHorizontalLayout_ddayDetail, "field 'bottomIconScrollLayout'", LinearLayout.class);
    // Looked up without a cast, since only its click listener is needed.
    view = Utils.findRequiredView(source, R.id.textColor_ddayDetail, "method 'clickTextColor'");
    textColorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTextColor();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DdayDetail target = this.target;
    // Throws on a second call, because the target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The screen's fields are nulled first, so the screen no longer references its views; each
    // listener is then detached through this binding's own references.
    target.cancelButton = null;
    target.addButton = null;
    target.dateTextViewCreate = null;
    target.folderTextView = null;
    target.folderButton = null;
    target.titleEditText = null;
    target.detailEditText = null;
    target.dateTextView = null;
    target.typeTextView = null;
    target.resultTextView = null;
    target.deleteButton = null;
    target.nestedScrollView = null;
    target.iconsViewPager = null;
    target.bottomIconScroll = null;
    target.bottomIconScrollLayout = null;

    // Each listener is removed before its reference is dropped, so the views can no longer call
    // back into the cleared screen.
    cancelButtonClickView.setOnClickListener(null);
    cancelButtonClickView = null;
    addButtonClickView.setOnClickListener(null);
    addButtonClickView = null;
    folderTextViewClickView.setOnClickListener(null);
    folderTextViewClickView = null;
    folderButtonClickView.setOnClickListener(null);
    folderButtonClickView = null;
    dateTextViewClickView.setOnClickListener(null);
    dateTextViewClickView = null;
    typeTextViewClickView.setOnClickListener(null);
    typeTextViewClickView = null;
    deleteButtonClickView.setOnClickListener(null);
    deleteButtonClickView = null;
    textColorClickView.setOnClickListener(null);
    textColorClickView = null;
  }
}
