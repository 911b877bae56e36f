// Stand-in for firebase-storage's StorageMetadata (not served here): name and size of a stored object.
package com.google.firebase.storage;

public class StorageMetadata {
    private final String path;
    private final long sizeBytes;

    StorageMetadata(String path, long sizeBytes) {
        this.path = path;
        this.sizeBytes = sizeBytes;
    }

    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    @Override
    public String toString() {
        return "StorageMetadata{path=" + path + ", size=" + sizeBytes + "}";
    }
}
