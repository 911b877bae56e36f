// Stand-in for firebase-firestore's FirebaseFirestore (not served here): a working local document
// store; each document is a JSON file under the app's files/firebase-firestore folder, by its path.
package com.google.firebase.firestore;

import android.app.ActivityThread;

import androidx.annotation.NonNull;

import java.io.File;

public class FirebaseFirestore {
    private final File root;

    private FirebaseFirestore(File root) {
        this.root = root;
    }

    public static FirebaseFirestore getInstance() {
        return new FirebaseFirestore(new File(ActivityThread.currentApplication().getFilesDir(), "firebase-firestore"));
    }

    public CollectionReference collection(@NonNull String collectionPath) {
        return new CollectionReference(new File(root, collectionPath));
    }
}
