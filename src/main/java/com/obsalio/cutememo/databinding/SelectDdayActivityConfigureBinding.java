/*
 * Collects the views of the select_dday_activity_configure layout into one binding with typed
 * final fields: two type options, each with an icon and a frame, two text buttons, a RecyclerView,
 * and a transparency row with its seek bar and text. The flow goes from inflate to bind to the
 * private constructor. bind checks ten children in a fixed order and jumps out of a labeled block
 * at the first null. The error path names the missing view through its resource. The root
 * LinearLayout is cast without checking.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsalio.cutememo.R;

/**
 * ViewBinding for the select_dday_activity_configure layout.
 */
public final class SelectDdayActivityConfigureBinding implements ViewBinding {
    @NonNull
    public final ImageView iconType1SelectDday;

    @NonNull
    public final ImageView iconType2SelectDday;

    @NonNull
    public final FrameLayout layoutType1SelectDday;

    @NonNull
    public final FrameLayout layoutType2SelectDday;

    @NonNull
    public final TextView selectDdayConfigureButtonHome;

    @NonNull
    public final TextView selectDdayConfigureButtonTransOk;

    @NonNull
    public final RecyclerView selectDdayConfigureListview;

    @NonNull
    public final LinearLayout selectDdayConfigureTransparentLayout;

    @NonNull
    public final SeekBar selectDdayConfigureTransparentSeekbar;

    @NonNull
    public final TextView selectDdayConfigureTransparentTextview;

    /**
     * Returned by getRoot. It is the LinearLayout root and differs from
     * selectDdayConfigureTransparentLayout, which is found as a child.
     */
    private final LinearLayout rootView;

    /**
     * Private, so only bind creates instances, and only after every lookup has come back non-null.
     */
    private SelectDdayActivityConfigureBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView iconType1SelectDday, @NonNull ImageView iconType2SelectDday,
            @NonNull FrameLayout layoutType1SelectDday, @NonNull FrameLayout layoutType2SelectDday,
            @NonNull TextView selectDdayConfigureButtonHome,
            @NonNull TextView selectDdayConfigureButtonTransOk,
            @NonNull RecyclerView selectDdayConfigureListview,
            @NonNull LinearLayout selectDdayConfigureTransparentLayout,
            @NonNull SeekBar selectDdayConfigureTransparentSeekbar,
            @NonNull TextView selectDdayConfigureTransparentTextview) {
        this.rootView = rootView;
        this.iconType1SelectDday = iconType1SelectDday;
        this.iconType2SelectDday = iconType2SelectDday;
        this.layoutType1SelectDday = layoutType1SelectDday;
        this.layoutType2SelectDday = layoutType2SelectDday;
        this.selectDdayConfigureButtonHome = selectDdayConfigureButtonHome;
        this.selectDdayConfigureButtonTransOk = selectDdayConfigureButtonTransOk;
        this.selectDdayConfigureListview = selectDdayConfigureListview;
        this.selectDdayConfigureTransparentLayout = selectDdayConfigureTransparentLayout;
        this.selectDdayConfigureTransparentSeekbar = selectDdayConfigureTransparentSeekbar;
        this.selectDdayConfigureTransparentTextview = selectDdayConfigureTransparentTextview;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectDdayActivityConfigureBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflate(inflater, null, false); with no parent, the root's layout_
        // attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectDdayActivityConfigureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached; when attachToParent is true the parent must not be null,
        // because addView is called on it directly.
        View root=inflater.inflate(R.layout.select_dday_activity_configure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectDdayActivityConfigureBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this block skips the return and lands on the error path with id still set
        // to the lookup that failed.
        missingId: {
        // The resource ids keep the layout's underscore names, while the fields use camelCase, so
        // iconType1_selectDday is stored as iconType1SelectDday.
        id = R.id.iconType1_selectDday;
        ImageView iconType1SelectDday = (ImageView)ViewBindings.findChildViewById(rootView, id);
        if (iconType1SelectDday == null) {
            break missingId;
        }

        id = R.id.iconType2_selectDday;
        ImageView iconType2SelectDday = (ImageView)ViewBindings.findChildViewById(rootView, id);
        if (iconType2SelectDday == null) {
            break missingId;
        }

        id = R.id.layoutType1_selectDday;
        FrameLayout layoutType1SelectDday = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
        if (layoutType1SelectDday == null) {
            break missingId;
        }

        id = R.id.layoutType2_selectDday;
        FrameLayout layoutType2SelectDday = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
        if (layoutType2SelectDday == null) {
            break missingId;
        }

        id = R.id.select_dday_configure_button_home;
        TextView selectDdayConfigureButtonHome = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (selectDdayConfigureButtonHome == null) {
            break missingId;
        }

        id = R.id.select_dday_configure_button_trans_ok;
        TextView selectDdayConfigureButtonTransOk = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (selectDdayConfigureButtonTransOk == null) {
            break missingId;
        }

        id = R.id.select_dday_configure_listview;
        // The field is named listview, but the view is cast to a RecyclerView, so the layout must
        // declare that id on a RecyclerView or the cast throws ClassCastException.
        RecyclerView selectDdayConfigureListview = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
        if (selectDdayConfigureListview == null) {
            break missingId;
        }

        id = R.id.select_dday_configure_transparent_layout;
        LinearLayout selectDdayConfigureTransparentLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
        if (selectDdayConfigureTransparentLayout == null) {
            break missingId;
        }

        id = R.id.select_dday_configure_transparent_seekbar;
        SeekBar selectDdayConfigureTransparentSeekbar = (SeekBar)ViewBindings.findChildViewById(rootView, id);
        if (selectDdayConfigureTransparentSeekbar == null) {
            break missingId;
        }

        id = R.id.select_dday_configure_transparent_textview;
        TextView selectDdayConfigureTransparentTextview = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (selectDdayConfigureTransparentTextview == null) {
            break missingId;
        }

        // Only reached when all ten children exist. The root is cast to LinearLayout here, and
        // ClassCastException is the result if the layout's root changes type.
        return new SelectDdayActivityConfigureBinding((LinearLayout)rootView, iconType1SelectDday, iconType2SelectDday, layoutType1SelectDday, layoutType2SelectDday, selectDdayConfigureButtonHome, selectDdayConfigureButtonTransOk, selectDdayConfigureListview, selectDdayConfigureTransparentLayout, selectDdayConfigureTransparentSeekbar, selectDdayConfigureTransparentTextview);
        }
        // Example: if select_dday_configure_transparent_seekbar is missing, id equals
        // R.id.select_dday_configure_transparent_seekbar, and its full resource name ends up in
        // the message.
        String missingId =rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
