// Stand-in for FirebaseUI's IdpResponse (not served here): present when the sign-in screen answered.
package com.firebase.ui.auth;

import android.content.Intent;

import androidx.annotation.Nullable;

public class IdpResponse {
    private IdpResponse() {
    }

    @Nullable
    public static IdpResponse fromResultIntent(@Nullable Intent resultIntent) {
        return resultIntent == null ? null : new IdpResponse();
    }
}
