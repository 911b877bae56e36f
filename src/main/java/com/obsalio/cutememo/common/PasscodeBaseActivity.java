package com.obsalio.cutememo.common;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.obsalio.cutememo.PasscodeActivity;
import com.obsalio.cutememo.util.PreferenceUtil;

/**
 * Base of the screens that the passcode lock guards. A screen opened from inside the app carries
 * the extra "move_pas scode" = 100 and opens unlocked. A screen opened from outside (a widget, a
 * notification) or brought back after the app went to the background asks for the passcode
 * (PasscodeActivity) while the lock is on. Screens that never ask override shouldRequirePasscode.
 */
public class PasscodeBaseActivity extends AppCompatActivity {

    /** The extra that every in-app launcher sends, with the value MOVE_PASSCODE. */
    public static final String EXTRA_MOVE_PASSCODE = "move_pas scode";
    public static final int MOVE_PASSCODE = 100;

    private static final int REQUEST_PASSCODE = 9100;
    private static final String STATE_UNLOCK = "passcode_unlock";

    /** This screen may show its content. */
    private boolean unlock;
    /** This screen opened another of the app's screens, so its stop doesn't lock it. */
    private boolean movedInApp;
    private boolean askingPasscode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            unlock = savedInstanceState.getBoolean(STATE_UNLOCK);
        } else {
            unlock = getIntent().getIntExtra(EXTRA_MOVE_PASSCODE, 0) == MOVE_PASSCODE;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        movedInApp = false;
        if (unlock || askingPasscode || !shouldRequirePasscode()) {
            return;
        }
        if (PreferenceUtil.isPasswordLock(this)) {
            askingPasscode = true;
            startActivityForResult(new Intent(this, PasscodeActivity.class), REQUEST_PASSCODE);
        } else {
            unlock = true;
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        if (intent.getIntExtra(EXTRA_MOVE_PASSCODE, 0) == MOVE_PASSCODE) {
            movedInApp = true;
        }
        super.startActivityForResult(intent, requestCode, options);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PASSCODE) {
            askingPasscode = false;
            if (resultCode == RESULT_OK) {
                unlock = true;
            } else {
                // The passcode was not given: none of the app's screens stays open.
                finishAffinity();
            }
        } else if (resultCode == MOVE_PASSCODE) {
            unlock = true;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the app (home key, another app) locks the screen; a rotation doesn't.
        if (!movedInApp && !isChangingConfigurations()) {
            unlock = false;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_UNLOCK, unlock && (movedInApp || isChangingConfigurations()));
    }

    /** Closes this screen; the app's screen it returns to stays unlocked. */
    public void finishPasscode() {
        if (unlock) {
            setResult(MOVE_PASSCODE);
        }
        finish();
    }

    /** False on screens that never ask for the passcode. */
    protected boolean shouldRequirePasscode() {
        return true;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    /** The ad consent form may show over this screen only while it is unlocked. */
    public boolean canPresentAdConsent() {
        return unlock && !askingPasscode;
    }
}
