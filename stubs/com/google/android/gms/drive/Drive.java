// Stand-in for the Google Drive Android API (not served here). The "Drive" is local: files kept
// under the app's files/google-drive, named by their resource id.
package com.google.android.gms.drive;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

import java.io.File;

public final class Drive {
    public static final Api API = new Api();
    public static final Scope SCOPE_FILE = new Scope("https://www.googleapis.com/auth/drive.file");
    public static final DriveApi DriveApi = OpenFileActivityBuilder::new;

    private Drive() {
    }

    static File folder(Context context) {
        return new File(context.getFilesDir(), "google-drive");
    }
}
