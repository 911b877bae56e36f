// Stand-in for firebase-auth's FirebaseAuth (not served here): one local user, signed in by the
// AuthUI stand-in; the signed-in state is kept in the app's preferences and listeners hear each
// change, and once on being added, on the main thread.
package com.google.firebase.auth;

import android.app.ActivityThread;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class FirebaseAuth {
    public interface AuthStateListener {
        void onAuthStateChanged(@NonNull FirebaseAuth auth);
    }

    private static final String PREFS = "firebase_auth_stand_in";
    private static final String KEY_SIGNED_IN = "signed_in";
    private static FirebaseAuth instance;

    private final Application app;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<AuthStateListener> listeners = new ArrayList<>();

    private FirebaseAuth(Application app) {
        this.app = app;
    }

    public static synchronized FirebaseAuth getInstance() {
        Application app = ActivityThread.currentApplication();
        if (instance == null || instance.app != app) instance = new FirebaseAuth(app);
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return prefs().getBoolean(KEY_SIGNED_IN, false) ? FirebaseUser.LOCAL : null;
    }

    public void addAuthStateListener(@NonNull AuthStateListener listener) {
        listeners.add(listener);
        main.post(() -> {
            if (listeners.contains(listener)) listener.onAuthStateChanged(this);
        });
    }

    public void removeAuthStateListener(@NonNull AuthStateListener listener) {
        listeners.remove(listener);
    }

    public void signOut() {
        setSignedIn(false);
    }

    /** Not in the real API: the AuthUI stand-in's sign-in of the one local user. */
    public void signInLocalUser() {
        setSignedIn(true);
    }

    private void setSignedIn(boolean signedIn) {
        prefs().edit().putBoolean(KEY_SIGNED_IN, signedIn).apply();
        main.post(() -> {
            for (AuthStateListener listener : new ArrayList<>(listeners)) listener.onAuthStateChanged(this);
        });
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences(PREFS, Application.MODE_PRIVATE);
    }
}
