package com.obsalio.cutememo.reward;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;

import com.obsalio.cutememo.common.PasscodeBaseActivity;

/**
 * Base of the detail screens: the back key, and the back dispatcher's onBackPressed, go to
 * handleBackPressed.
 */
public class RewardBaseActivity extends PasscodeBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBackPressed();
            }
        });
    }

    /** Closes the screen; a detail screen overrides it to save or ask first. */
    protected void handleBackPressed() {
        finishPasscode();
    }
}
