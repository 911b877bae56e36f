// Stand-in for the Google Drive Android API (not served here). The "Drive" is local: files kept
// under the app's files/google-drive, named by their resource id.
package com.google.android.gms.drive;

import android.content.Context;

import java.io.File;

public final class Drive {
    public static final DriveApi DriveApi = OpenFileActivityBuilder::new;

    private Drive() {
    }

    static File folder(Context context) {
        return new File(context.getFilesDir(), "google-drive");
    }
}
