/*
 * Checks the icon reward sheet's coin flow with a minimal host activity that counts unlock
 * callbacks. show attaches a fresh sheet for one resource id. The daily claim adds 100 coins and
 * hides itself, and a second sheet opened the same day hides it from the start. Unlocking spends
 * the coins, calls the host once and stores a reward row for the id.
 */
package com.obsalio.cutememo.icons.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.obsalio.cutememo.R;
import com.obsalio.cutememo.model.CumoDatabase;
import com.obsalio.cutememo.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IconRewardBottomSheetFragmentTest {

    /**
     * Public and static so Robolectric can create it through its no-argument constructor; it is
     * the listener the sheet calls.
     */
    public static class Host extends AppCompatActivity
            implements IconRewardBottomSheetFragment.OnClickRewardListener {
        /**
         * Counts onClickUnlock calls; onClickReward is left empty.
         */
        int unlocked;
        @Override public void onClickReward(String resId) { }
        @Override public void onClickUnlock() { unlocked++; }
    }

    /**
     * Arguments and listener are set before show. The looper is then idled so the transaction
     * commits and getView is not null when the caller reads it.
     */
    private static IconRewardBottomSheetFragment show(Host host) {
        IconRewardBottomSheetFragment sheet = IconRewardBottomSheetFragment.getInstance();
        Bundle args = new Bundle();
        args.putString(IconRewardBottomSheetFragment.RES_ID, "widget_bg_dm_dog");
        sheet.setArguments(args);
        sheet.setOnClickRewardListener(host);
        sheet.show(host.getSupportFragmentManager(), "reward");
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }

    @Test
    public void dailyCoinsOnceADayThenUnlockSpendsThem() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        View daily = show(host).getView().findViewById(R.id.layoutDailyPoint_iconRewardBottom);
        assertEquals(View.VISIBLE, daily.getVisibility());
        daily.performClick();
        // Coins start from none in a fresh test, so one claim leaves exactly 100.
        assertEquals(100, PreferenceUtil.getRewardCoin());
        assertEquals(View.GONE, daily.getVisibility());

        // Opened again the same day, the sheet offers no second claim.
        IconRewardBottomSheetFragment again = show(host);
        assertEquals(View.GONE, again.getView().findViewById(R.id.layoutDailyPoint_iconRewardBottom).getVisibility());

        again.getView().findViewById(R.id.layoutUnlock_iconRewardBottom).performClick();
        // Runs the binder's debounce reset, or later tests' clicks would be dropped.
        shadowOf(Looper.getMainLooper()).idle();
        // The unlock spent all 100 claimed coins.
        assertEquals(0, PreferenceUtil.getRewardCoin());
        assertEquals(1, host.unlocked);
        assertTrue(CumoDatabase.Companion.getInstance(host).rewardDao().getRewardSync("widget_bg_dm_dog") != null);
    }
}
