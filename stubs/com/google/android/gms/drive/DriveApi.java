// Stand-in for the Google Drive Android API's DriveApi (not served here); see Drive.
package com.google.android.gms.drive;

import com.google.android.gms.common.api.Result;

public interface DriveApi {
    OpenFileActivityBuilder newOpenFileActivityBuilder();

    interface DriveContentsResult extends Result {
        DriveContents getDriveContents();
    }
}
