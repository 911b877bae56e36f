/*
 * Turns the inflated plus_game_mode tree into a binding with typed final fields for two cards,
 * their images and their texts. inflate inflates the layout without attaching it, attaches it by
 * hand when asked, and passes the root to bind. bind checks all ten children in a fixed order
 * inside a labeled block and jumps out at the first one missing. The error path then reports that
 * view's resource name. The root must be a ConstraintLayout, because bind casts it without
 * checking.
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
 * ViewBinding for the plus_game_mode layout.
 */
public final class PlusGameModeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout cardGameBrowser;

    @NonNull
    public final ConstraintLayout cardGameStore;

    @NonNull
    public final ImageView imageGameBrowser;

    @NonNull
    public final ImageView imageGameStore;

    @NonNull
    public final TextView textGameBrowserSubtitle;

    @NonNull
    public final TextView textGameBrowserTitle;

    @NonNull
    public final TextView textGameHeader;

    @NonNull
    public final TextView textGameStoreSubtitle;

    @NonNull
    public final TextView textGameStoreTitle;

    @NonNull
    public final TextView textStoreUnavailable;

    private final ConstraintLayout rootView;

    /**
     * Private, so construction only happens in bind, once every child has been found.
     */
    private PlusGameModeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cardGameBrowser, @NonNull ConstraintLayout cardGameStore,
            @NonNull ImageView imageGameBrowser, @NonNull ImageView imageGameStore,
            @NonNull TextView textGameBrowserSubtitle, @NonNull TextView textGameBrowserTitle,
            @NonNull TextView textGameHeader, @NonNull TextView textGameStoreSubtitle,
            @NonNull TextView textGameStoreTitle, @NonNull TextView textStoreUnavailable) {
        this.rootView = rootView;
        this.cardGameBrowser = cardGameBrowser;
        this.cardGameStore = cardGameStore;
        this.imageGameBrowser = imageGameBrowser;
        this.imageGameStore = imageGameStore;
        this.textGameBrowserSubtitle = textGameBrowserSubtitle;
        this.textGameBrowserTitle = textGameBrowserTitle;
        this.textGameHeader = textGameHeader;
        this.textGameStoreSubtitle = textGameStoreSubtitle;
        this.textGameStoreTitle = textGameStoreTitle;
        this.textStoreUnavailable = textStoreUnavailable;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlusGameModeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the result is detached, and the root's layout_
        // attributes go unused.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlusGameModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; when attachToParent is true, addView below
        // needs a non-null parent.
        View root=inflater.inflate(R.layout.plus_game_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlusGameModeBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that the error path after the block can still read
        // the id of whichever lookup failed.
        int id;
        // Any break missingId skips the return at the end of the block and falls through to the
        // throw, which flattens what would otherwise be ten nested ifs.
        missingId: {
        id = R.id.cardGameBrowser;
        ConstraintLayout cardGameBrowser = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
        if (cardGameBrowser == null) {
            break missingId;
        }

        id = R.id.cardGameStore;
        ConstraintLayout cardGameStore = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
        if (cardGameStore == null) {
            break missingId;
        }

        id = R.id.imageGameBrowser;
        ImageView imageGameBrowser = (ImageView)ViewBindings.findChildViewById(rootView, id);
        if (imageGameBrowser == null) {
            break missingId;
        }

        id = R.id.imageGameStore;
        ImageView imageGameStore = (ImageView)ViewBindings.findChildViewById(rootView, id);
        if (imageGameStore == null) {
            break missingId;
        }

        id = R.id.textGameBrowserSubtitle;
        TextView textGameBrowserSubtitle = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (textGameBrowserSubtitle == null) {
            break missingId;
        }

        id = R.id.textGameBrowserTitle;
        TextView textGameBrowserTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (textGameBrowserTitle == null) {
            break missingId;
        }

        id = R.id.textGameHeader;
        TextView textGameHeader = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (textGameHeader == null) {
            break missingId;
        }

        id = R.id.textGameStoreSubtitle;
        TextView textGameStoreSubtitle = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (textGameStoreSubtitle == null) {
            break missingId;
        }

        id = R.id.textGameStoreTitle;
        TextView textGameStoreTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (textGameStoreTitle == null) {
            break missingId;
        }

        id = R.id.textStoreUnavailable;
        TextView textStoreUnavailable = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (textStoreUnavailable == null) {
            break missingId;
        }

        // Only reached when all ten lookups succeeded. The unchecked cast throws
        // ClassCastException if the layout root is some other type.
        return new PlusGameModeBinding((ConstraintLayout)rootView, cardGameBrowser, cardGameStore, imageGameBrowser, imageGameStore, textGameBrowserSubtitle, textGameBrowserTitle, textGameHeader, textGameStoreSubtitle, textGameStoreTitle, textStoreUnavailable);
        }
        // id holds the id of the lookup that failed. If textGameHeader is missing, for example, id
        // is R.id.textGameHeader, and the message carries that resource's full name.
        String missingId =rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
