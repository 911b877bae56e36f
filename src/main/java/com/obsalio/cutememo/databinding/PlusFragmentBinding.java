/*
 * Wraps the inflated plus_fragment view tree in one object whose final fields hold typed
 * references to its views, so callers look each view up only once. The flow runs inflate(inflater)
 * into the three-argument inflate, then into bind, and finally into the private constructor. bind
 * checks every required child in a fixed order and stops at the first one it cannot find. The root
 * CoordinatorLayout is stored twice, once as the value of getRoot and once as mainContent. Nothing
 * changes after construction, so a binding stays tied to the single view tree it was built from.
 */
package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.obsalio.cutememo.R;

/**
 * ViewBinding for the plus_fragment layout.
 */
public final class PlusFragmentBinding implements ViewBinding {
    @NonNull
    public final MaterialButton buttonPlusAiMode;

    @NonNull
    public final MaterialButton buttonPlusFocusMode;

    @NonNull
    public final MaterialButton buttonPlusGameMode;

    @NonNull
    public final MaterialButton buttonPlusLinkMode;

    /**
     * Same object as the root view, not a separate child: bind casts the root and passes it both
     * as rootView and as this field.
     */
    @NonNull
    public final CoordinatorLayout mainContent;

    @NonNull
    public final ExtendedFloatingActionButton plusAddFocusFab;

    @NonNull
    public final ImageView plusLayoutButton;

    @NonNull
    public final MaterialButtonToggleGroup plusModeToggleGroup;

    @NonNull
    public final ImageView plusSortButton;

    @NonNull
    public final ViewPager plusViewpager;

    private final CoordinatorLayout rootView;

    /**
     * Private, so every instance comes from bind, which only reaches this constructor after every
     * lookup has returned non-null.
     */
    private PlusFragmentBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialButton buttonPlusAiMode,
            @NonNull MaterialButton buttonPlusFocusMode,
            @NonNull MaterialButton buttonPlusGameMode,
            @NonNull MaterialButton buttonPlusLinkMode, @NonNull CoordinatorLayout mainContent,
            @NonNull ExtendedFloatingActionButton plusAddFocusFab,
            @NonNull ImageView plusLayoutButton,
            @NonNull MaterialButtonToggleGroup plusModeToggleGroup,
            @NonNull ImageView plusSortButton, @NonNull ViewPager plusViewpager) {
        this.rootView = rootView;
        this.buttonPlusAiMode = buttonPlusAiMode;
        this.buttonPlusFocusMode = buttonPlusFocusMode;
        this.buttonPlusGameMode = buttonPlusGameMode;
        this.buttonPlusLinkMode = buttonPlusLinkMode;
        this.mainContent = mainContent;
        this.plusAddFocusFab = plusAddFocusFab;
        this.plusLayoutButton = plusLayoutButton;
        this.plusModeToggleGroup = plusModeToggleGroup;
        this.plusSortButton = plusSortButton;
        this.plusViewpager = plusViewpager;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflater has no parent to build layout params from, so the
        // root's layout_ attributes are not applied; use the three-argument form when a container
        // is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlusFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, and the parent only supplies layout params;
        // attaching is done by hand below. attachToParent set to true therefore requires a
        // non-null parent, or addView fails.
        View root=inflater.inflate(R.layout.plus_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws after the root has already been
        // added to the parent.
        return bind(root);
    }

    @NonNull
    public static PlusFragmentBinding bind(@NonNull View rootView) {
        // id tracks the last looked-up view so a missing one can be reported by name
        int id = R.id.buttonPlusAiMode;
        // findChildViewById yields null when the id is absent, which keeps the whole chain nested:
        // each lookup runs only if the one before succeeded.
        MaterialButton buttonPlusAiMode = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
        if (buttonPlusAiMode != null) {
            id = R.id.buttonPlusFocusMode;
            MaterialButton buttonPlusFocusMode = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
            if (buttonPlusFocusMode != null) {
                id = R.id.buttonPlusGameMode;
                MaterialButton buttonPlusGameMode = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
                if (buttonPlusGameMode != null) {
                    id = R.id.buttonPlusLinkMode;
                    MaterialButton buttonPlusLinkMode = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
                    if (buttonPlusLinkMode != null) {
                        // A cast, not a lookup, so id is left alone; a root that is not a
                        // CoordinatorLayout throws ClassCastException here instead of the named
                        // error below.
                        CoordinatorLayout mainContent = (CoordinatorLayout)rootView;
                        id = R.id.plusAddFocusFab;
                        ExtendedFloatingActionButton plusAddFocusFab = (ExtendedFloatingActionButton)ViewBindings.findChildViewById(rootView, id);
                        if (plusAddFocusFab != null) {
                            id = R.id.plusLayoutButton;
                            ImageView plusLayoutButton = (ImageView)ViewBindings.findChildViewById(rootView, id);
                            if (plusLayoutButton != null) {
                                id = R.id.plusModeToggleGroup;
                                MaterialButtonToggleGroup plusModeToggleGroup = (MaterialButtonToggleGroup)ViewBindings.findChildViewById(rootView, id);
                                if (plusModeToggleGroup != null) {
                                    id = R.id.plusSortButton;
                                    ImageView plusSortButton = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                    if (plusSortButton != null) {
                                        id = R.id.plusViewpager;
                                        ViewPager plusViewpager = (ViewPager)ViewBindings.findChildViewById(rootView, id);
                                        if (plusViewpager != null) {
                                            // mainContent appears twice on purpose, first filling
                                            // rootView for getRoot and then the public mainContent
                                            // field.
                                            return new PlusFragmentBinding(mainContent, buttonPlusAiMode, buttonPlusFocusMode, buttonPlusGameMode, buttonPlusLinkMode, mainContent, plusAddFocusFab, plusLayoutButton, plusModeToggleGroup, plusSortButton, plusViewpager);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, and id still holds that lookup's id. For
        // example, if buttonPlusGameMode is absent, id equals R.id.buttonPlusGameMode, and
        // getResourceName turns it into a full package:type/entry name for the message.
        String missingId =rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
