// Stand-in for firebase-storage's ListResult (not served here): the files found under a path.
package com.google.firebase.storage;

import androidx.annotation.NonNull;

import java.util.List;

public class ListResult {
    private final List<StorageReference> items;

    ListResult(List<StorageReference> items) {
        this.items = items;
    }

    @NonNull
    public List<StorageReference> getItems() {
        return items;
    }
}
