// Stand-in for FirebaseUI's AuthUI (firebase-ui-auth needs firebase-auth, which is not served here):
// the sign-in intent opens LocalSignInActivity, which signs in the one local user; sign-out signs
// the FirebaseAuth stand-in out.
package com.firebase.ui.auth;

import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import java.util.List;

public class AuthUI {
    private static final AuthUI INSTANCE = new AuthUI();

    private AuthUI() {
    }

    public static AuthUI getInstance() {
        return INSTANCE;
    }

    public Task<Void> signOut(@NonNull Context context) {
        FirebaseAuth.getInstance().signOut();
        return Tasks.forResult(null);
    }

    public SignInIntentBuilder createSignInIntentBuilder() {
        return new SignInIntentBuilder();
    }

    public static class IdpConfig {
        private IdpConfig() {
        }

        public static class GoogleBuilder {
            public IdpConfig build() {
                return new IdpConfig();
            }
        }
    }

    public class SignInIntentBuilder {
        public SignInIntentBuilder setAvailableProviders(@NonNull List<IdpConfig> idpConfigs) {
            return this;
        }

        public Intent build() {
            return new Intent(ActivityThread.currentApplication(), LocalSignInActivity.class);
        }
    }
}
