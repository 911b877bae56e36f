/*
 * Checks two preference switches on the Robolectric application: the no-ads purchase flag and the
 * focus grid layout toggle.
 */
package com.obsalio.cutememo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceUtilTest {
    @Test
    public void purchaseRemovesAdsAndFocusLayoutSwitches() {
        Context context = RuntimeEnvironment.getApplication();
        // The test expects true only after setNoAds(true), so true here means that ads are
        // removed.
        assertFalse(PreferenceUtil.getModeAds());
        PreferenceUtil.setNoAds(context, true);
        assertTrue(PreferenceUtil.getModeAds());

        assertEquals(PreferenceUtil.SortMainGrid.GRID2.getValue(), PreferenceUtil.getFocusGridSort());
        // Each call flips the layout between GRID2 and LIST_TITLE, starting from GRID2, so two
        // calls bring it back to the start.
        PreferenceUtil.setFocusGridSort();
        assertEquals(PreferenceUtil.SortMainGrid.LIST_TITLE.getValue(), PreferenceUtil.getFocusGridSort());
        PreferenceUtil.setFocusGridSort();
        assertEquals(PreferenceUtil.SortMainGrid.GRID2.getValue(), PreferenceUtil.getFocusGridSort());
    }
}
