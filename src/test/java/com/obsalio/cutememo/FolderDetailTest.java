package com.obsalio.cutememo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FolderDetailTest {

    @Test
    public void addKeepsTheTextAndClosesOnlyWhenThereIsText() {
        FolderDetail activity = Robolectric.buildActivity(FolderDetail.class).setup().get();
        // Nothing has been typed yet, so this click must not close the screen.
        activity.findViewById(R.id.todo_detail_button_add).performClick();
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.todo_detail_edittext)).setText("Work");
        activity.findViewById(R.id.todo_detail_button_add).performClick();
        assertEquals("Work", activity.todoStr);
        assertTrue(activity.isFinishing());
        // shadowOf exposes the result passed to setResult, which a real Activity does not publish.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("Work", shadowOf(activity).getResultIntent().getStringExtra(Intent.EXTRA_TEXT));
    }
}
