/*
 * Wraps the root FrameLayout of the plus_link_mode layout, which is also the only view exposed.
 * inflate inflates the layout and hands the root to bind, and bind does no child lookups at all.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsalio.cutememo.R;

/**
 * ViewBinding for the plus_link_mode layout, whose root is the link mode container.
 */
public final class PlusLinkModeBinding implements ViewBinding {
    /**
     * The root view itself: bind passes the same cast reference for both this field and rootView.
     */
    @NonNull
    public final FrameLayout linkModeContainer;

    private final FrameLayout rootView;

    private PlusLinkModeBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout linkModeContainer) {
        this.rootView = rootView;
        this.linkModeContainer = linkModeContainer;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlusLinkModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlusLinkModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; a true attachToParent requires a non-null parent for
        // addView.
        View root=inflater.inflate(R.layout.plus_link_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlusLinkModeBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, this check is all that stops a null root from producing a
        // binding whose fields are null. A cast of null would succeed silently.
        if (rootView==null) {
            throw new NullPointerException("rootView");
        }
        // A non-FrameLayout root throws ClassCastException here.
        FrameLayout linkModeContainer = (FrameLayout)rootView;
        return new PlusLinkModeBinding((FrameLayout)rootView, linkModeContainer);
    }
}
