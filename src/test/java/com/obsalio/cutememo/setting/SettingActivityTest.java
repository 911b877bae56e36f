/*
 * Checks SettingActivity's list rows by clicking them through the ListView and reading
 * PreferenceUtil afterwards. open() builds a new activity on each call, so a second open shows
 * what the first one stored. The stored password lock also decides what MainActivity starts, which
 * the first test checks before turning the lock off again.
 */
package com.obsalio.cutememo.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.obsalio.cutememo.MainActivity;
import com.obsalio.cutememo.PasscodeActivity;
import com.obsalio.cutememo.model.SettingItem;
import com.obsalio.cutememo.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private SettingActivity open() {
        Intent intent = new Intent(context, SettingActivity.class).putExtra("move_pas scode", 100);
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    /**
     * Builds the row view through the adapter with no recycled view and passes the position as the
     * id too, which is what the list's item click listener receives.
     */
    private static void clickRow(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void togglesPersistAndPasscodeLockAsksOnStart() {
        SettingActivity activity = open();
        // Row positions are SettingActivity's own constants, so the test follows their order in
        // the list.
        clickRow(activity.settingListView, SettingActivity.SETTING_AUTOSAVE);
        clickRow(activity.settingListView, SettingActivity.SETTING_PASSWORD);
        assertTrue(PreferenceUtil.getAutoSave(context));
        assertTrue(PreferenceUtil.isPasswordLock(context));

        // Reopened, the rows show the stored values.
        SettingActivity again = open();
        // The adapter's item for the row carries the stored check state, read back here as true.
        assertTrue(((SettingItem) again.settingListView.getAdapter().getItem(SettingActivity.SETTING_PASSWORD)).isCheck());

        // With the lock stored on, launching the main screen starts PasscodeActivity first.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(PasscodeActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // A second click on the same row turns the lock off again.
        clickRow(again.settingListView, SettingActivity.SETTING_PASSWORD);
        assertFalse(PreferenceUtil.isPasswordLock(context));
    }

    @Test
    public void changePasscodeOpensThePasscodeScreenInChangeMode() {
        SettingActivity activity = open();
        clickRow(activity.settingListView, SettingActivity.SETTING_PASSWORD_RESET);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PasscodeActivity.class.getName(), next.getComponent().getClassName());
        // The mode is sent as the name of the CHANGE enum value.
        assertEquals(PasscodeActivity.PASSWORD_MODE.CHANGE.name(), next.getStringExtra("mode"));
    }
}
