/*
 * Runs work that needs Google Drive on the AsyncTask background thread, with a client built per
 * task for the Drive API and file scope.
 */
package com.obsalio.cutememo.backup;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.drive.Drive;

/**
 * An AsyncTask with its own GoogleApiClient: doInBackground connects it, runs
 * doInBackgroundConnected and disconnects; with no connection the result is null.
 */
public abstract class ApiClientAsyncTask<Params, Progress, Result>
        extends AsyncTask<Params, Progress, Result> {

    private final GoogleApiClient mClient;

    public ApiClientAsyncTask(Context context) {
        mClient = new GoogleApiClient.Builder(context)
                .addApi(Drive.API)
                .addScope(Drive.SCOPE_FILE)
                .build();
    }

    @Override
    protected Result doInBackground(Params... params) {
        // blockingConnect may only run off the main thread, as doInBackground does; a failed
        // connection returns null without running the subclass.
        if (!mClient.blockingConnect().isSuccess()) {
            return null;
        }
        try {
            return doInBackgroundConnected(params);
        } finally {
            mClient.disconnect();
        }
    }

    protected abstract Result doInBackgroundConnected(Params... params);

    protected GoogleApiClient getGoogleApiClient() {
        return mClient;
    }
}
