/*
 * Checks when passcode-locked screens start PasscodeActivity, with the lock switched on and a
 * passcode set before each test. A plain launch of MainActivity asks, holds back ad consent until
 * the passcode result is OK, and asks again after a stop and restart. A launch carrying the in-app
 * extra, or a restart after an in-app move, asks nothing. Cancelling the passcode finishes the
 * screen, and back on a RewardBaseActivity finishes it with MOVE_PASSCODE as its result code.
 */
package com.obsalio.cutememo.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.obsalio.cutememo.MainActivity;
import com.obsalio.cutememo.PasscodeActivity;
import com.obsalio.cutememo.reward.RewardBaseActivity;
import com.obsalio.cutememo.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PasscodeBaseActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void lockOn() {
        PreferenceUtil.setIsPasswordLock(context, true);
        PreferenceUtil.setAppPasscode(context, "1234");
    }

    /**
     * Pops the next intent the activity started, or null when none is queued; each call consumes
     * one, so a call also clears the queue for later checks.
     */
    private static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void asksThePasscodeOnOpeningAndAfterTheAppWasLeft() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        Intent ask = nextStarted(activity);
        assertEquals(PasscodeActivity.class.getName(), ask.getComponent().getClassName());
        assertFalse(activity.canPresentAdConsent());

        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, null);
        assertTrue(activity.canPresentAdConsent());

        // Stopping and restarting, as when the user leaves the app and comes back, must ask again.
        controller.pause().stop().restart().start().resume();
        assertEquals(PasscodeActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void inAppMovesDoNotAskAndACancelledPasscodeClosesTheScreen() {
        Intent inApp = new Intent(context, PasscodeBaseActivity.class).putExtra("move_pas scode", 100);
        ActivityController<PasscodeBaseActivity> controller = Robolectric.buildActivity(PasscodeBaseActivity.class, inApp).setup();
        PasscodeBaseActivity activity = controller.get();
        assertNull(nextStarted(activity));

        // Starting a screen with the in-app intent counts as an in-app move; popping that intent
        // empties the queue, so the null below means the restart asked nothing.
        activity.startActivity(new Intent(inApp));
        nextStarted(activity);
        controller.pause().stop().restart().start().resume();
        assertNull(nextStarted(activity));

        // Launched without the extra, this screen asks, and answering that request with
        // RESULT_CANCELED must finish it.
        ActivityController<PasscodeBaseActivity> outside = Robolectric.buildActivity(PasscodeBaseActivity.class).setup();
        shadowOf(outside.get()).receiveResult(nextStarted(outside.get()), Activity.RESULT_CANCELED, null);
        assertTrue(outside.get().isFinishing());
    }

    @Test
    public void backOnADetailScreenFinishesItKeepingTheScreenBelowUnlocked() {
        Intent inApp = new Intent(context, RewardBaseActivity.class).putExtra("move_pas scode", 100);
        RewardBaseActivity activity = Robolectric.buildActivity(RewardBaseActivity.class, inApp).setup().get();

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(PasscodeBaseActivity.MOVE_PASSCODE, shadowOf(activity).getResultCode());
    }
}
