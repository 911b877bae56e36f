/*
 * Restores the app database from a Google Drive file picked by the user. Once the Drive client
 * connects, it launches Drive's file picker limited to the multipart/db MIME type. The picker
 * result supplies a DriveId, which a background task opens read-only and copies over the local
 * database file. The activity finishes as soon as the picker returns, and the task reports
 * "Restore failed." or "Selected file." when it completes.
 */
package com.obsalio.cutememo.backup;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import com.google.android.gms.drive.Drive;
import com.google.android.gms.drive.DriveApi;
import com.google.android.gms.drive.DriveContents;
import com.google.android.gms.drive.DriveFile;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.OpenFileActivityBuilder;
import com.obsalio.cutememo.model.CumoDatabase;
import com.obsalio.cutememo.util.TLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PickFileWithOpenerActivity extends BaseDemoActivity {
    private static final String TAG = "PickFileWithOpenerActivity";

    // Request code to use when launching the file opener activity
    private static final int REQUEST_CODE_OPENER = 1;

    @Override
    public void onConnected(Bundle connectionHint) {
        super.onConnected(connectionHint);
        // Only files with MIME type multipart/db are offered, so a backup must carry that type to
        // be selectable.
        IntentSender intentSender = Drive.DriveApi
                .newOpenFileActivityBuilder()
                .setMimeType(new String[] { "multipart/db" })
                .build(getGoogleApiClient());
        try {
            // The picker's result comes back to onActivityResult under REQUEST_CODE_OPENER.
            startIntentSenderForResult(
                    intentSender, REQUEST_CODE_OPENER, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            TLog.e("gdrive SendIntentException="+e.toString());
            showMessage("Unable to open the file picker.");
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    	TLog.d("gdrive");
        switch (requestCode) {
            case REQUEST_CODE_OPENER:
            	// A cancelled picker or missing data skips the restore, but the activity still
            	// finishes below.
            	if (resultCode == RESULT_OK && data != null )
                {
                    DriveId driveId = (DriveId) data.getParcelableExtra(
                            OpenFileActivityBuilder.EXTRA_RESPONSE_DRIVE_ID);
                	TLog.d("gdrive"+driveId);
                	TLog.d("gdrive"+driveId.getResourceId());
                	DriveFile file = driveId.asDriveFile();
                    // The copy runs in the async task because opening the contents blocks on
                    // await.
                    new RetrieveDriveFileContentsAsyncTask(this).execute(file.getDriveId());
                }
                finish();
                break;

            default:
                // Other request codes go to the parent class.
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }
    
    final private class RetrieveDriveFileContentsAsyncTask extends ApiClientAsyncTask<DriveId, Boolean, String> {

        public RetrieveDriveFileContentsAsyncTask(Context context) {
            super(context);
        }

        @Override
        protected String doInBackgroundConnected(DriveId... params) {
            String contents = null;
            // Only the first DriveId passed to execute is used.
            DriveFile file = params[0].asDriveFile();
            DriveApi.DriveContentsResult driveContentsResult = file.open(
                    getGoogleApiClient(), DriveFile.MODE_READ_ONLY, null).await();
            if (!driveContentsResult.getStatus().isSuccess()) {
                return null;
            }
            DriveContents driveContents = driveContentsResult.getDriveContents();
            
            InputStream in = driveContents.getInputStream();
            OutputStream out;
            try {
            	// The target is the app's database file, which is overwritten in place with the
            	// Drive file's bytes.
            	File dbFile = getDatabasePath(CumoDatabase.Companion.getDB_NAME());
				out = new FileOutputStream(dbFile);
				try {
		    		byte[] buffer = new byte[1024];
		    		int len;
		    		// Copies in 1024-byte chunks until read reports end of stream with -1.
		    		while ((len = in.read(buffer)) > 0) {
		    			out.write(buffer, 0, len);
		    		}
		    		out.flush();
		    		// The path is set only after a full copy and flush, and it is the success
		    		// signal for onPostExecute.
		    		contents = dbFile.getPath();
		    	} catch (IOException e) {
		    		TLog.e("gdrive IOExceptions="+e.toString());
		    		// The partial copy is deleted so no truncated database is left behind;
		    		// contents stays null.
		    		dbFile.delete();
		    	} finally {
		    		try {
		    			out.close();
		    		} catch (Exception e) {
		    			TLog.e("gdrive IOExceptions="+e.toString());
		    		}
		    	}
			} catch (FileNotFoundException e1) {
				// Reached if the database file cannot be opened for writing; contents stays null.
				TLog.e("gdrive IOExceptions="+e1.toString());
			} finally {
	    		try {
	    			in.close();
	    		} catch (IOException e) {
	    			TLog.e("gdrive IOExceptions="+e.toString());
	    		}
			}
            // Releases the read-only contents without committing any change to the Drive file.
            driveContents.discard(getGoogleApiClient());
            return contents;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Null covers a failed open, an IO error during the copy, or an unwritable database
            // file.
            if (result == null) {
                showMessage("Restore failed.");
                return;
            }
            showMessage("Selected file.");            
        }
    }
}
