/*
 * Checks that RemoveAdsActivity records a purchase only when the billing client's test answer says
 * paid. Both price labels show a dash, and a click while unpaid leaves getModeAds false. After
 * answerPaidForTests(true), a click on the ad item turns it true.
 */
package com.obsalio.cutememo.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.obsalio.cutememo.util.PreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RemoveAdsActivityTest {
    /**
     * Resets the billing test answer after each test, so a later test never starts with purchases
     * answering paid.
     */
    @After
    public void unpaid() {
        BillingClient.answerPaidForTests(false);
    }

    @Test
    public void offerStaysUnpaidUntilTheStoreAnswersPaid() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemoveAdsActivity.class)
                .putExtra("move_pas scode", 100);
        RemoveAdsActivity activity = Robolectric.buildActivity(RemoveAdsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // No price reached the screen, so both labels end in a dash.
        assertEquals("Pro, monthly  -", activity.textViewProM.getText().toString());
        assertEquals("Remove ads  -", activity.textViewAd.getText().toString());

        activity.proM.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PreferenceUtil.getModeAds());

        BillingClient.answerPaidForTests(true);
        activity.ad.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PreferenceUtil.getModeAds());
    }
}
