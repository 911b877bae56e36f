package com.obsalio.cutememo.backup;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.drive.Drive;
import com.obsalio.cutememo.util.TLog;

/**
 * Base of the Drive screens: connects a GoogleApiClient while the screen is in front (onResume to
 * onPause) and tells the subclass through onConnected. Without a connection there is nothing to
 * do, so a failure closes the screen.
 */
public abstract class BaseDemoActivity extends Activity
        implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private GoogleApiClient mGoogleApiClient;

    @Override
    protected void onResume() {
        super.onResume();
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addApi(Drive.API)
                    .addScope(Drive.SCOPE_FILE)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
        }
        mGoogleApiClient.connect();
    }

    @Override
    protected void onPause() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        super.onPause();
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        TLog.d("gdrive connected");
    }

    @Override
    public void onConnectionSuspended(int cause) {
        TLog.d("gdrive suspended " + cause);
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        TLog.e("gdrive connection failed " + result.getErrorCode());
        finish();
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public GoogleApiClient getGoogleApiClient() {
        return mGoogleApiClient;
    }
}
