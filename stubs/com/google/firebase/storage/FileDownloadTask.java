// Stand-in for firebase-storage's FileDownloadTask (not served here): a finished local download.
package com.google.firebase.storage;

public class FileDownloadTask extends StorageTask<FileDownloadTask.TaskSnapshot> {
    FileDownloadTask(TaskSnapshot result, Exception failure) {
        super(result, failure);
    }

    public static class TaskSnapshot {
        TaskSnapshot() {
        }
    }
}
