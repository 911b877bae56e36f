/*
 * Opens the More tab of MainActivity and checks the ad banner against the ad-free setting. It also
 * checks where the backup, review and tutorial rows lead. openMoreTab is shared by both tests.
 */
package com.obsalio.cutememo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.obsalio.cutememo.backup.FirebaseBackupActivity;
import com.obsalio.cutememo.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MoreTabTest {

    private ActivityController<MainActivity> openMoreTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().bottomNavigationView.setSelectedItemId(R.id.tab_more);
        // Idling the main looper lets the tab switch finish its posted work before the tests look
        // up the tab's views.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void bannerShowsAfterConsentAndGoesWhenAdFree() {
        ActivityController<MainActivity> controller = openMoreTab();
        ViewGroup adView = controller.get().findViewById(R.id.adView);
        assertTrue(adView.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.privacy_options).getVisibility());

        PreferenceUtil.setModeAds(true);
        // Pausing and resuming is the event after which the test expects the banner to be removed
        // and its container hidden.
        controller.pause().resume();
        assertEquals(View.GONE, adView.getVisibility());
        assertEquals(0, adView.getChildCount());
    }

    @Test
    public void rowsOpenBackupReviewAndTutorial() {
        MainActivity activity = openMoreTab().get();

        activity.findViewById(R.id.layoutId_more).performClick();
        // getNextStartedActivity removes the intent it returns, so each check sees only what the
        // preceding click started.
        assertEquals(FirebaseBackupActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.layoutReview_more).performClick();
        Intent review = shadowOf(activity).getNextStartedActivity();
        // The expected data is the market details URI built from this app's package name.
        assertEquals("market://details?id=" + activity.getPackageName(), review.getDataString());

        activity.findViewById(R.id.layoutTutorial_more).performClick();
        assertEquals(0, activity.viewPager.getCurrentItem());
    }
}
