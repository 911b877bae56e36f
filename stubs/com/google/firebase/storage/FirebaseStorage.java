// Stand-in for firebase-storage's FirebaseStorage (not served here): a working local store that
// keeps each object as a file under the app's files/firebase-storage folder, by its path.
package com.google.firebase.storage;

import android.app.ActivityThread;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.File;

public class FirebaseStorage {
    private final File root;

    private FirebaseStorage(File root) {
        this.root = root;
    }

    public static FirebaseStorage getInstance() {
        return new FirebaseStorage(new File(ActivityThread.currentApplication().getFilesDir(), "firebase-storage"));
    }

    public StorageReference getReference() {
        return new StorageReference(root, "");
    }

    /** A gs://bucket/path URL; the local store keeps one tree, so the bucket is not part of the path. */
    public StorageReference getReferenceFromUrl(@NonNull String fullUrl) {
        Uri uri = Uri.parse(fullUrl);
        if (!"gs".equals(uri.getScheme()) || uri.getPath() == null) {
            throw new IllegalArgumentException("Not a gs:// URL: " + fullUrl);
        }
        return new StorageReference(root, uri.getPath().replaceAll("^/+", ""));
    }
}
