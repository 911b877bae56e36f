/*
 * Drives the first-run tutorial overlay in a Robolectric MainActivity by pressing the overlay's
 * buttons and checking its title, the selected bottom tab and the stored completion flag. Each
 * test builds an activity, finds the overlay fragment by its tag and clicks buttons by id.
 * Progress made in one activity must show up in another activity built later in the same test, so
 * the tests depend on the step and the completion flag being stored outside the activity.
 */
package com.obsalio.cutememo.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obsalio.cutememo.MainActivity;
import com.obsalio.cutememo.R;
import com.obsalio.cutememo.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest {
    /**
     * setup() runs the whole create-to-resume cycle, so anything the activity shows at launch is
     * already queued when this returns.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static TutorialOverlayFragment overlay(MainActivity activity) {
        // Idling first runs posted work such as fragment transactions, so the lookup sees an
        // overlay that was just added or removed. A null result means no overlay is shown.
        shadowOf(Looper.getMainLooper()).idle();
        return (TutorialOverlayFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("TutorialOverlayFragment");
    }

    private static String title(TutorialOverlayFragment overlay) {
        return ((TextView) overlay.requireView().findViewById(R.id.tutorialTitle)).getText().toString();
    }

    private static void click(TutorialOverlayFragment overlay, int button) {
        overlay.requireView().findViewById(button).performClick();
    }

    /** The first start walks MEMO to FOCUS over their tabs and records completion; the next start shows none. */
    @Test
    public void firstStartWalksTheStepsAndFinishes() {
        MainActivity activity = start();
        String[] titles = {"Memo", "Todo", "D-day", "Link", "Focus"};
        // The Link and Focus steps both expect the plus tab, so two steps share one tab.
        int[] tabs = {R.id.tab_memo, R.id.tab_todo, R.id.tab_dday, R.id.tab_plus, R.id.tab_plus};
        for (int i = 0; i < titles.length; i++) {
            TutorialOverlayFragment shown = overlay(activity);
            assertEquals(titles[i], title(shown));
            assertEquals(tabs[i], ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).getSelectedItemId());
            // This is checked before every click, so even the last step must not record completion
            // until its button is pressed.
            assertFalse(PreferenceUtil.isFirstRunTutorialCompleted());
            click(shown, R.id.tutorialPrimaryButton);
        }
        assertNull(overlay(activity));
        assertTrue(PreferenceUtil.isFirstRunTutorialCompleted());
        // A new activity reads the stored flag and must not show the overlay again.
        assertNull(overlay(start()));
    }

    /** Skipping ends the tutorial for good; More shows it again from the first step. */
    @Test
    public void relaunchFromMoreShowsItAgain() {
        MainActivity activity = start();
        click(overlay(activity), R.id.tutorialSkipButton);
        assertNull(overlay(activity));
        assertNull(overlay(start()));

        // This must restart the tutorial even after it was skipped, and it must start from the
        // first step.
        activity.findViewById(R.id.layoutTutorial_more).performClick();
        assertEquals("Memo", title(overlay(activity)));
    }

    /** A tutorial left at a step goes on from there at the next start; Back shows the step before. */
    @Test
    public void unfinishedTutorialResumesAtItsStep() {
        // Advances one step, then leaves this activity behind. Only the saved step carries over to
        // the next start.
        click(overlay(start()), R.id.tutorialPrimaryButton);

        MainActivity again = start();
        assertEquals("Todo", title(overlay(again)));
        click(overlay(again), R.id.tutorialSecondaryButton);
        assertEquals("Memo", title(overlay(again)));
    }
}
