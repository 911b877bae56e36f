package com.obsalio.cutememo.util;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.widget.Toast;

import com.obsalio.cutememo.R;

public class AlertUtil {

    /** A short toast in the middle of the screen. */
    public static void showToastCenter(Context context, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /** Opens the app's page in the store, where its updates and reviews are. */
    public static void updateInfo(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Tells that a newer version is in the store. canLater (a small update) adds a button that
     * closes the alert; otherwise the alert stays until the store is opened.
     */
    public static void needUpgrade(final Context context, boolean canLater) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(R.string.upgrade_title)
                .setMessage(R.string.upgrade_message)
                .setCancelable(canLater)
                .setPositiveButton(R.string.upgrade_now, (dialog, which) -> updateInfo(context));
        if (canLater) {
            builder.setNegativeButton(R.string.upgrade_later, null);
        }
        builder.show();
    }
}
