/*
 * Binds one row of the select_dday_row_layout layout, which holds a bookmark icon, a button image
 * and a text, to typed final fields. inflate inflates the row detached, attaches it only on
 * request, and calls bind. bind looks up three children and reuses the root ConstraintLayout as
 * layoutSelectDday. The first missing child ends the labeled block and is reported by resource
 * name.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsalio.cutememo.R;

/**
 * ViewBinding for the select_dday_row_layout layout.
 */
public final class SelectDdayRowLayoutBinding implements ViewBinding {
    @NonNull
    public final ImageView bookmarkSelectDday;

    /**
     * The row's root itself, not a child: bind passes the same cast reference as both rootView and
     * this field.
     */
    @NonNull
    public final ConstraintLayout layoutSelectDday;

    @NonNull
    public final ImageView selectDdayRowLayoutButton;

    @NonNull
    public final TextView selectDdayRowLayoutTextview;

    private final ConstraintLayout rootView;

    /**
     * Private, so rows are only built through bind, after all three lookups have succeeded.
     */
    private SelectDdayRowLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView bookmarkSelectDday,
            @NonNull ConstraintLayout layoutSelectDday,
            @NonNull ImageView selectDdayRowLayoutButton,
            @NonNull TextView selectDdayRowLayoutTextview) {
        this.rootView = rootView;
        this.bookmarkSelectDday = bookmarkSelectDday;
        this.layoutSelectDday = layoutSelectDday;
        this.selectDdayRowLayoutButton = selectDdayRowLayoutButton;
        this.selectDdayRowLayoutTextview = selectDdayRowLayoutTextview;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectDdayRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectDdayRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, with the parent used only for layout params; attachToParent set to
        // true requires a non-null parent.
        View root=inflater.inflate(R.layout.select_dday_row_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectDdayRowLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
        id = R.id.bookmark_selectDday;
        ImageView bookmarkSelectDday = (ImageView)ViewBindings.findChildViewById(rootView, id);
        if (bookmarkSelectDday == null) {
            break missingId;
        }

        // A cast rather than a lookup, so id is not updated and it cannot break out of the block.
        // A root of another type throws ClassCastException before the remaining lookups run.
        ConstraintLayout layoutSelectDday = (ConstraintLayout)rootView;
        id = R.id.select_dday_row_layout_button;
        ImageView selectDdayRowLayoutButton = (ImageView)ViewBindings.findChildViewById(rootView, id);
        if (selectDdayRowLayoutButton == null) {
            break missingId;
        }

        id = R.id.select_dday_row_layout_textview;
        TextView selectDdayRowLayoutTextview = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (selectDdayRowLayoutTextview == null) {
            break missingId;
        }

        // The root is cast again and passed twice, as rootView and as layoutSelectDday, so both
        // fields refer to the same view.
        return new SelectDdayRowLayoutBinding((ConstraintLayout)rootView, bookmarkSelectDday, layoutSelectDday, selectDdayRowLayoutButton, selectDdayRowLayoutTextview);
        }
        // id holds the failed lookup's id. If select_dday_row_layout_textview is missing, for
        // example, the message names that resource.
        String missingId =rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
