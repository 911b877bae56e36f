// Stand-in for firebase-firestore's QueryDocumentSnapshot (not served here): a document a query found.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import java.util.Map;

public class QueryDocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> data;

    QueryDocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public String getId() {
        return reference.getId();
    }

    @NonNull
    public DocumentReference getReference() {
        return reference;
    }

    @NonNull
    public Map<String, Object> getData() {
        return data;
    }

    /** A document a query found always exists. */
    public boolean exists() {
        return true;
    }

    @NonNull
    public <T> T toObject(@NonNull Class<T> valueType) {
        return DocumentMapper.toObject(data, valueType);
    }
}
