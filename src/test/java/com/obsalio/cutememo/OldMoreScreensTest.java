/*
 * Exercises three older screens with plain clicks and reads the outcomes from PreferenceUtil and
 * Robolectric's shadows. MoreFragment is hosted in a bare FragmentActivity. SettingsActivity is
 * opened twice to show that the passcode lock persists. PasscodeActivityOld is driven first in
 * MODIFY_PASSCODE mode, then in its default mode, each time with a wrong code and then the stored
 * code.
 */
package com.obsalio.cutememo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obsalio.cutememo.backup.FirebaseBackupActivity;
import com.obsalio.cutememo.model.SettingItem;
import com.obsalio.cutememo.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The screens of older versions (oldmore): the More tab, settings and passcode. */
@RunWith(RobolectricTestRunner.class)
public class OldMoreScreensTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static void clickRow(ListView list, int position) {
        // Builds the row's view from the adapter and passes the position as both position and row
        // id, so the click does not need the list to have laid out its children.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void oldMoreTabShowsItsSettingsAndOpensBackup() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its views exist for the lookups below.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new MoreFragment()).commitNow();

        ListView list = activity.findViewById(R.id.more_setting_list);
        assertEquals(4, list.getAdapter().getCount());
        // The first row toggles auto save; the test expects it to be on afterwards and the row
        // item to be checked.
        clickRow(list, 0);
        assertTrue(PreferenceUtil.getAutoSave(context));
        assertTrue(((SettingItem) list.getAdapter().getItem(0)).isCheck());

        activity.findViewById(R.id.more_settings_drive).performClick();
        assertEquals(FirebaseBackupActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void oldSettingsKeepThePasscodeLockAndBackReturns1000() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        clickRow(activity.getListView(), SettingsActivity.SETTING_PASSWORD);
        assertTrue(PreferenceUtil.isPasswordLock(context));

        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // A fresh instance reads the lock back, showing that it was stored rather than held only
        // in the first activity.
        assertTrue(((SettingItem) again.getListAdapter().getItem(SettingsActivity.SETTING_PASSWORD)).isCheck());
        again.findViewById(R.id.button_back).performClick();
        assertTrue(again.isFinishing());
        // The back button is expected to finish with exactly 1000, which is neither RESULT_OK nor
        // RESULT_CANCELED.
        assertEquals(1000, shadowOf(again).getResultCode());
    }

    @Test
    public void oldPasscodeRefusesAWrongCodeAndConfirmOpensTheNextScreen() {
        PreferenceUtil.setAppPasscode(context, "1234");
        Intent modify = new Intent(context, PasscodeActivityOld.class)
                .putExtra(PasscodeActivityOld.MODE, PasscodeActivityOld.MODIFY_PASSCODE)
                .putExtra(PasscodeActivityOld.NEXT_ACTIVITY, MainActivity.class.getName());
        PasscodeActivityOld activity = Robolectric.buildActivity(PasscodeActivityOld.class, modify).setup().get();
        EditText input = activity.findViewById(R.id.password);
        input.setText("0000");
        activity.findViewById(R.id.button_password).performClick();
        // A wrong current code clears the field and shows the retry text.
        assertEquals("", input.getText().toString());
        assertEquals("wrong ! input one more...",
                ((TextView) activity.findViewById(R.id.description_textview)).getText().toString());

        // A wrong guess neither replaces the stored passcode nor opens the next screen.
        assertEquals("1234", PreferenceUtil.getAppPasscode(context));
        // There is no MODE extra, so the activity runs in its default mode.
        Intent confirm = new Intent(context, PasscodeActivityOld.class)
                .putExtra(PasscodeActivityOld.NEXT_ACTIVITY, MainActivity.class.getName());
        PasscodeActivityOld check = Robolectric.buildActivity(PasscodeActivityOld.class, confirm).setup().get();
        ((EditText) check.findViewById(R.id.password)).setText("0000");
        check.findViewById(R.id.button_password).performClick();
        // A wrong code starts nothing.
        assertNull(shadowOf(check).getNextStartedActivity());
        ((EditText) check.findViewById(R.id.password)).setText("1234");
        check.findViewById(R.id.button_password).performClick();
        assertTrue(check.isFinishing());
        Intent next = shadowOf(check).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The right code finishes the screen, starts the class named in NEXT_ACTIVITY and hands
        // the entered code on in RESULT_PASSWORD.
        assertEquals("1234", next.getStringExtra(PasscodeActivityOld.RESULT_PASSWORD));
    }
}
