// Stand-in for the Google Drive Android API's file picker (not served here): lists the local
// Drive's files; a tap answers RESULT_OK with its DriveId, back answers RESULT_CANCELED.
package com.google.android.gms.drive;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class LocalOpenFileActivity extends ListActivity {
    private String[] names;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        names = Drive.folder(this).list();
        if (names == null) names = new String[0];
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        setResult(RESULT_OK, new Intent().putExtra(OpenFileActivityBuilder.EXTRA_RESPONSE_DRIVE_ID,
                new DriveId(names[position])));
        finish();
    }
}
