package com.obsalio.cutememo.backup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.auth.LocalSignInActivity;
import com.obsalio.cutememo.R;
import com.obsalio.cutememo.model.CumoDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class FirebaseBackupActivityTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static File dbFile(String suffix) {
        return new File(Environment.getDataDirectory() + CumoDatabase.Companion.dbPath() + suffix);
    }

    private static void write(File file, String text) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void signInBackUpListRestoreAndDelete() throws Exception {
        for (String suffix : new String[] {"", "-wal", "-shm"}) write(dbFile(suffix), "saved" + suffix);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FirebaseBackupActivity.class)
                .putExtra("move_pas scode", 100);
        FirebaseBackupActivity activity = Robolectric.buildActivity(FirebaseBackupActivity.class, intent).setup().get();
        idle();

        // Sign-in: the sign-in screen signs in the local user and answers RESULT_OK.
        activity.findViewById(R.id.textViewLogin).performClick();
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        Activity signInScreen = Robolectric.buildActivity(LocalSignInActivity.class, signIn).create().get();
        shadowOf(activity).receiveResult(signIn, shadowOf(signInScreen).getResultCode(), shadowOf(signInScreen).getResultIntent());
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textViewBackup).getVisibility());

        activity.findViewById(R.id.textViewBackup).performClick();
        confirm();
        RecyclerView list = activity.findViewById(R.id.recyclerview_backup);
        assertEquals(1, list.getAdapter().getItemCount());

        // Restore brings back the three files as they were backed up.
        for (String suffix : new String[] {"", "-wal", "-shm"}) write(dbFile(suffix), "changed");
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        confirm();
        for (String suffix : new String[] {"", "-wal", "-shm"}) assertEquals("saved" + suffix, read(dbFile(suffix)));

        ((AlertDialog) ShadowDialog.getLatestDialog()).dismiss();
        activity.findViewById(R.id.textViewDelete).performClick();
        confirm();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textViewLogin).getVisibility());
    }
}
