// Stand-in for the Google Drive Android API's file opener (not served here): its intent opens
// LocalOpenFileActivity, which lists the local Drive's files.
package com.google.android.gms.drive;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;

import com.google.android.gms.common.api.GoogleApiClient;

public class OpenFileActivityBuilder {
    public static final String EXTRA_RESPONSE_DRIVE_ID = "response_drive_id";

    /** The local Drive keeps no MIME types, so the list shows every file. */
    public OpenFileActivityBuilder setMimeType(String[] mimeTypes) {
        return this;
    }

    public IntentSender build(GoogleApiClient client) {
        Intent intent = new Intent(client.getContext(), LocalOpenFileActivity.class);
        return PendingIntent.getActivity(client.getContext(), 0, intent,
                PendingIntent.FLAG_IMMUTABLE).getIntentSender();
    }
}
