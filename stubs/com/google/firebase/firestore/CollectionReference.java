// Stand-in for firebase-firestore's CollectionReference (not served here): a folder of documents.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.security.SecureRandom;

public class CollectionReference extends Query {
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    CollectionReference(File folder) {
        super(folder, null, null, null, null);
    }

    public DocumentReference document(@NonNull String documentPath) {
        return new DocumentReference(folder, documentPath);
    }

    /** Writes the object's fields as a new document with a generated id. */
    public Task<DocumentReference> add(@NonNull Object data) {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) id.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        DocumentReference document = document(id.toString());
        try {
            // The document is written at once on the calling thread and the returned task is
            // already finished, unlike Firestore's add.
            document.write(DocumentMapper.toMap(data));
            return Tasks.forResult(document);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
