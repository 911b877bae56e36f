package com.obsalio.cutememo.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.google.android.gms.drive.LocalOpenFileActivity;
import com.obsalio.cutememo.model.CumoDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PickFileWithOpenerActivityTest {

    @Test
    public void thePickedDriveFileReplacesTheDatabase() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File drive = new File(app.getFilesDir(), "google-drive");
        drive.mkdirs();
        Files.write(new File(drive, "cumo.db").toPath(), "saved".getBytes(StandardCharsets.UTF_8));
        File db = new File(Environment.getDataDirectory() + CumoDatabase.Companion.dbPath());
        db.getParentFile().mkdirs();

        PickFileWithOpenerActivity activity = Robolectric.buildActivity(PickFileWithOpenerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity).getLastIntentSenderRequest().send();
        Intent pick = shadowOf(app).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(LocalOpenFileActivity.class, pick).setup().get();
        ((LocalOpenFileActivity) picker).getListView().performItemClick(null, 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        activity.onActivityResult(1, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertTrue(activity.isFinishing());
        for (int i = 0; i < 1000 && !"Selected file.".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Selected file.", ShadowToast.getTextOfLatestToast());
        assertEquals("saved", new String(Files.readAllBytes(db.toPath()), StandardCharsets.UTF_8));
    }
}
