// Stand-in for AppCheckToken of Firebase App Check (firebase-appcheck, not served here): the token
// that FirebaseAppCheck's stand-in never issues.
package com.google.firebase.appcheck;

public abstract class AppCheckToken {
    public abstract String getToken();
}
