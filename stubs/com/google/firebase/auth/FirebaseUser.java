// Stand-in for firebase-auth's FirebaseUser (not served here): the one local user.
package com.google.firebase.auth;

public class FirebaseUser {
    static final FirebaseUser LOCAL = new FirebaseUser("local-user", "local.user@localhost");

    private final String uid;
    private final String email;

    private FirebaseUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }
}
