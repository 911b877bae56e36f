/*
 * Feeds SoftKeyboardDetectorView a series of layout heights and records which keyboard callbacks
 * fire, in order.
 */
package com.obsalio.cutememo.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SoftKeyboardDetectorViewTest {
    @Test
    public void tellsWhenTheContentShrinksForTheKeyboardAndGrowsBack() {
        List<String> events = new ArrayList<>();
        SoftKeyboardDetectorView view = new SoftKeyboardDetectorView(RuntimeEnvironment.getApplication());
        view.setOnShownKeyboard(() -> events.add("shown"));
        view.setOnHiddenKeyboard(() -> events.add("hidden"));

        view.layout(0, 0, 1080, 1800);
        // The 20-pixel shrink is expected to fire nothing. The drop to 1000 fires shown and the
        // return to 1800 fires hidden, so a change this small must stay below the view's
        // threshold.
        view.layout(0, 0, 1080, 1780);
        view.layout(0, 0, 1080, 1000);
        view.layout(0, 0, 1080, 1800);
        assertEquals(List.of("shown", "hidden"), events);
    }
}
