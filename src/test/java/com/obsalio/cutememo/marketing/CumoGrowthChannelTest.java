/*
 * Checks that launching MainActivity leaves the growth channel disabled in its preferences file
 * and that nothing is offered afterwards. A treatment assignment that never expires is saved and
 * the tutorial trigger is marked ready. assignment and presentation still return null, so the
 * disabled state alone accounts for both results.
 */
package com.obsalio.cutememo.marketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import com.obsalio.cutememo.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CumoGrowthChannelTest {
    /** The channel is switched off: the app's launch stores it as disabled and no card shows. */
    @Test
    public void appLaunchLeavesTheChannelOff() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SharedPreferences stored = activity.getSharedPreferences(GrowthPreferences.FILE_NAME, Context.MODE_PRIVATE);
        assertEquals("disabled", stored.getString("remote_config_state", null));
        // The default passed is true, so false proves the launch wrote the flag.
        assertFalse(stored.getBoolean("remote_config_enabled", true));

        String token = "ayg_a1_aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa";
        GrowthPreferences preferences = new GrowthPreferences(activity);
        preferences.saveAssignment(new GrowthAssignment("camp", "asg", GrowthAssignmentVariant.TREATMENT, token,
                "https://memo-growth.example/growth/cumo?at=" + token, GrowthSurface.ONBOARDING_INLINE, Long.MAX_VALUE));
        preferences.markTutorialTriggerReady();
        assertNull(preferences.assignment(System.currentTimeMillis()));
        assertNull(CumoGrowthChannel.INSTANCE.presentation(activity, System.currentTimeMillis()));
    }
}
