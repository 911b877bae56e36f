/*
 * Butter Knife view binding for the memo detail screen. It locates each required view by resource
 * ID, assigns typed references to the screen's fields, and wires click listeners that forward to
 * its click methods. The one-argument constructor binds against the screen's window decor view,
 * while the two-argument form accepts any root. Views with listeners are also kept here so unbind
 * can detach them after nulling the screen's fields, and unbind may be called only once.
 */
package com.obsalio.cutememo.memo.detail;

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

import com.google.android.gms.ads.AdView;
import com.obsalio.cutememo.R;

public class MemoDetail_ViewBinding implements Unbinder {
  private MemoDetail target;

  /**
   * Every view that receives a click listener is kept here, including info, arrow and text color,
   * for which the screen has no field. Unbind uses these to clear listeners after the screen's own
   * references are gone.
   */
  private View addView;
  private View cancelView;
  private View deleteView;
  private View shareView;
  private View folderLabelView;
  private View textSizeView;
  private View gravityView;
  private View notificationView;
  private View infoView;
  private View arrowView;
  private View textColorView;

  @UiThread
  public MemoDetail_ViewBinding(MemoDetail target) {
    // Binding against the decor view covers the whole window. Every ID below must therefore exist
    // somewhere in the screen's layout, or construction throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemoDetail_ViewBinding(MemoDetail target, View source) {
    this.target = target;

    // Holds each listened view through lookup, cast, storage and listener registration.
    View view;
    // For views that are both a field and a click target, the view is found untyped once. castView
    // then checks that it is an ImageView and throws naming the field if it is not.
    view = Utils.findRequiredView(source, R.id.add_memoDetail, "field 'addButton' and method 'clickAdd'");
    target.addButton = Utils.castView(view, R.id.add_memoDetail, "field 'addButton'", ImageView.class);
    addView = view;
    // Debouncing ignores repeat clicks until the current click is dispatched, so a fast double tap
    // normally triggers clickAdd once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_memoDetail, "field 'cancelButton' and method 'clickCancel'");
    target.cancelButton = Utils.castView(view, R.id.back_memoDetail, "field 'cancelButton'", ImageView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_memoDetail, "field 'deleteButton' and method 'clickDelete'");
    target.deleteButton = Utils.castView(view, R.id.delete_memoDetail, "field 'deleteButton'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDelete();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_memoDetail, "field 'shareButton' and method 'clickShare'");
    target.shareButton = Utils.castView(view, R.id.share_memoDetail, "field 'shareButton'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickShare();
      }
    });
    // The folder label is a TextView rather than an ImageView, and it is clickable like the
    // buttons. Its click goes to clickFolderTextView, while the arrow view below calls clickFolder
    // instead.
    view = Utils.findRequiredView(source, R.id.textviewFolder_memoDetail, "field 'folderTextView' and method 'clickFolderTextView'");
    target.folderTextView = Utils.castView(view, R.id.textviewFolder_memoDetail, "field 'folderTextView'", TextView.class);
    folderLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickFolderTextView();
      }
    });
    // layoutBottom and bottomLayout come from two different resource IDs. Both are stored as plain
    // View with no cast and no listener.
    target.layoutBottom = Utils.findRequiredView(source, R.id.layoutBottom_memoDetail, "field 'layoutBottom'");
    view = Utils.findRequiredView(source, R.id.textsize_memoDetail, "field 'textSizeButton' and method 'clickTextSize'");
    target.textSizeButton = Utils.castView(view, R.id.textsize_memoDetail, "field 'textSizeButton'", ImageView.class);
    textSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTextSize();
      }
    });
    view = Utils.findRequiredView(source, R.id.gravity_memoDetail, "field 'gravityButton' and method 'clickGravity'");
    target.gravityButton = Utils.castView(view, R.id.gravity_memoDetail, "field 'gravityButton'", ImageView.class);
    gravityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickGravity();
      }
    });
    view = Utils.findRequiredView(source, R.id.notification_memoDetail, "field 'notificationButton' and method 'clickNotification'");
    target.notificationButton = Utils.castView(view, R.id.notification_memoDetail, "field 'notificationButton'", ImageView.class);
    notificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNotification();
      }
    });
    // From here through adView, fields are bound without listeners, so unbind only has to null
    // them.
    target.detailEditText = Utils.findRequiredViewAsType(source, R.id.edittext_memoDetail, "field 'detailEditText'", EditText.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView_memoDetail, "field 'nestedScrollView'", NestedScrollView.class);
    target.bottomLayout = Utils.findRequiredView(source, R.id.bottomLayout_memoDetail, "field 'bottomLayout'");
    target.iconsViewPager = Utils.findRequiredViewAsType(source, R.id.iconsViewPager_memoDetail, "field 'iconsViewPager'", ViewPager.class);
    target.bottomIconScroll = Utils.findRequiredViewAsType(source, R.id.bottomHorizontal_memoDetail, "field 'bottomIconScroll'", HorizontalScrollView.class);
    target.bottomIconScrollLayout = Utils.findRequiredViewAsType(source, R.id.bottomHorizontalLayout_memoDetail, "field 'bottomIconScrollLayout'", LinearLayout.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView_memoDetail, "field 'adView'", AdView.class);
    // Info, arrow and text color get listeners only; after binding they are reachable solely
    // through the fields of this binding.
    view = Utils.findRequiredView(source, R.id.info_memoDetail, "method 'clickInfo'");
    infoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.arrow_memoDetail, "method 'clickFolder'");
    arrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickFolder();
      }
    });
    view = Utils.findRequiredView(source, R.id.textColor_memoDetail, "method 'clickTextColor'");
    textColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTextColor();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemoDetail target = this.target;
    // The target is captured and cleared first, so a repeated unbind throws instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All sixteen view fields set by the constructor are nulled, so the screen keeps no views from
    // the bound source.
    target.addButton = null;
    target.cancelButton = null;
    target.deleteButton = null;
    target.shareButton = null;
    target.folderTextView = null;
    target.layoutBottom = null;
    target.textSizeButton = null;
    target.gravityButton = null;
    target.notificationButton = null;
    target.detailEditText = null;
    target.nestedScrollView = null;
    target.bottomLayout = null;
    target.iconsViewPager = null;
    target.bottomIconScroll = null;
    target.bottomIconScrollLayout = null;
    target.adView = null;

    // Each anonymous listener captures target, so setting every kept view's listener to null
    // before dropping the reference stops those views from holding the screen.
    addView.setOnClickListener(null);
    addView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    folderLabelView.setOnClickListener(null);
    folderLabelView = null;
    textSizeView.setOnClickListener(null);
    textSizeView = null;
    gravityView.setOnClickListener(null);
    gravityView = null;
    notificationView.setOnClickListener(null);
    notificationView = null;
    infoView.setOnClickListener(null);
    infoView = null;
    arrowView.setOnClickListener(null);
    arrowView = null;
    textColorView.setOnClickListener(null);
    textColorView = null;
  }
}
