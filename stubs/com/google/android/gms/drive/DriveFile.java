// Stand-in for the Google Drive Android API's DriveFile (not served here): open() reads the local
// Drive's file; a missing file gives a failed status.
package com.google.android.gms.drive;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class DriveFile {
    public static final int MODE_READ_ONLY = 268435456;

    private final DriveId driveId;

    DriveFile(DriveId driveId) {
        this.driveId = driveId;
    }

    public DriveId getDriveId() {
        return driveId;
    }

    public PendingResult<DriveApi.DriveContentsResult> open(GoogleApiClient client, int mode,
            DownloadProgressListener listener) {
        DriveContents contents = null;
        try {
            contents = new DriveContents(new FileInputStream(
                    new File(Drive.folder(client.getContext()), driveId.getResourceId())));
        } catch (FileNotFoundException e) {
            // no such file: the result's status fails
        }
        final DriveContents found = contents;
        final Status status = new Status(found != null ? CommonStatusCodes.SUCCESS : CommonStatusCodes.ERROR);
        return new PendingResult<DriveApi.DriveContentsResult>(new DriveApi.DriveContentsResult() {
            @Override
            public Status getStatus() {
                return status;
            }

            @Override
            public DriveContents getDriveContents() {
                return found;
            }
        });
    }

    /** Named by open(); the local Drive reads at once and reports no progress. */
    public interface DownloadProgressListener {
    }
}
