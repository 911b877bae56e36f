// Stand-in for firebase-firestore's QueryDocumentSnapshot (not served here): a document a query found.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import java.util.Map;

public class QueryDocumentSnapshot {
    private final String id;
    private final Map<String, Object> data;

    QueryDocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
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
