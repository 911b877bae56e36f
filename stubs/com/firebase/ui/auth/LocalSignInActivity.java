// Stand-in for FirebaseUI's sign-in screens (not served here): signs in the one local user and
// returns RESULT_OK at once.
package com.firebase.ui.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.auth.FirebaseAuth;

public class LocalSignInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseAuth.getInstance().signInLocalUser();
        setResult(RESULT_OK, new Intent());
        finish();
    }
}
