/*
 * Drives PasscodeActivity only through its on-screen digit and delete keys, then checks the
 * explanation text, the stored passcode and the result. Each test covers one flow: unlocking,
 * changing an existing code, and setting the first code when none is stored.
 */
package com.obsalio.cutememo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.obsalio.cutememo.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PasscodeActivityTest {
    /**
     * Indexed by digit, so type maps '7' - '0' = 7 to password_7; any non-digit character would
     * index out of range.
     */
    private static final int[] KEYS = {R.id.password_0, R.id.password_1, R.id.password_2, R.id.password_3,
            R.id.password_4, R.id.password_5, R.id.password_6, R.id.password_7, R.id.password_8, R.id.password_9};

    private final Context context = RuntimeEnvironment.getApplication();

    private static void type(Activity activity, String digits) {
        for (char digit : digits.toCharArray()) {
            activity.findViewById(KEYS[digit - '0']).performClick();
            // Idling after every key lets whatever the activity posts run before the next key is
            // pressed.
            ShadowLooper.idleMainLooper();
        }
    }

    private static String explain(Activity activity) {
        return ((TextView) activity.findViewById(R.id.password_explain)).getText().toString();
    }

    @Test
    public void unlocksOnlyWithTheStoredPasscode() {
        PreferenceUtil.setAppPasscode(context, "1234");
        PasscodeActivity activity = Robolectric.buildActivity(PasscodeActivity.class).setup().get();

        type(activity, "12");
        activity.findViewById(R.id.password_del).performClick();
        ShadowLooper.idleMainLooper();
        // Typing 1 and 2, then delete, then 2, 3 and 5 gives 1235. The delete removes only the
        // last digit, and four digits that differ from the stored code are refused.
        type(activity, "235");
        assertFalse(activity.isFinishing());
        assertEquals(context.getString(R.string.passcode_explain_wrong), explain(activity));

        // The test expects a fresh entry after a wrong attempt: four more digits alone unlock.
        type(activity, "1234");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void changeAsksTheCurrentPasscodeThenTheNewOneTwice() {
        PreferenceUtil.setAppPasscode(context, "1234");
        Intent intent = new Intent(context, PasscodeActivity.class)
                .putExtra("mode", PasscodeActivity.PASSWORD_MODE.CHANGE.name());
        PasscodeActivity activity = Robolectric.buildActivity(PasscodeActivity.class, intent).setup().get();

        type(activity, "1111");
        assertEquals(context.getString(R.string.passcode_explain_wrong), explain(activity));
        type(activity, "1234");
        type(activity, "5678");
        type(activity, "5679");
        // The new code and its confirmation differ, so nothing is stored and the screen stays
        // open.
        assertEquals(context.getString(R.string.passcode_explain_mismatch), explain(activity));
        assertEquals("1234", PreferenceUtil.getAppPasscode(context));
        assertFalse(activity.isFinishing());

        // After a mismatch both the new code and its confirmation are typed again, eight digits in
        // all.
        type(activity, "56785678");
        assertEquals("5678", PreferenceUtil.getAppPasscode(context));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withNoPasscodeStoredTheFirstOneIsSetAndUnlocks() {
        PasscodeActivity activity = Robolectric.buildActivity(PasscodeActivity.class).setup().get();

        // With nothing stored, the code is typed twice, eight digits in all, and is then saved and
        // accepted with RESULT_OK.
        type(activity, "43214321");
        assertEquals("4321", PreferenceUtil.getAppPasscode(context));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
