// Stand-in for firebase-firestore's DocumentReference (not served here): the JSON file <id>.json in
// its collection's folder; its subcollections are folders under <id>/. Deleting a document, as in
// Firestore, leaves its subcollections.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class DocumentReference {
    private final File collectionFolder;
    private final String id;

    DocumentReference(File collectionFolder, String id) {
        this.collectionFolder = collectionFolder;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public CollectionReference collection(@NonNull String collectionPath) {
        return new CollectionReference(new File(new File(collectionFolder, id), collectionPath));
    }

    public Task<Void> delete() {
        File file = file();
        // The delete runs at once and the task comes back finished, unlike Firestore's; a missing
        // document counts as deleted, as in Firestore.
        if (file.exists() && !file.delete()) return Tasks.forException(new IOException("Cannot delete " + file));
        return Tasks.forResult(null);
    }

    void write(Map<String, Object> data) throws IOException {
        collectionFolder.mkdirs();
        try (OutputStream out = new FileOutputStream(file())) {
            out.write(new JSONObject(data).toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    static Map<String, Object> read(File file) throws IOException, JSONException {
        byte[] bytes = java.nio.file.Files.readAllBytes(file.toPath());
        return DocumentMapper.toMap(new JSONObject(new String(bytes, StandardCharsets.UTF_8)));
    }

    private File file() {
        return new File(collectionFolder, id + ".json");
    }
}
