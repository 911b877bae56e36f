// Stand-in for firebase-storage's StorageReference (not served here): a path in the local store;
// uploads and downloads copy files there and back.
package com.google.firebase.storage;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class StorageReference {
    private final File root;
    private final String path;

    StorageReference(File root, String path) {
        this.root = root;
        this.path = path;
    }

    public StorageReference child(@NonNull String pathString) {
        // The path is joined as given, with none of the slash trimming that the real child does.
        return new StorageReference(root, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    public UploadTask putFile(@NonNull Uri uri) {
        try (InputStream in = new FileInputStream(uri.getPath())) {
            return new UploadTask(write(in), null);
        } catch (IOException e) {
            return new UploadTask(null, e);
        }
    }

    public UploadTask putBytes(@NonNull byte[] bytes) {
        try (InputStream in = new java.io.ByteArrayInputStream(bytes)) {
            return new UploadTask(write(in), null);
        } catch (IOException e) {
            return new UploadTask(null, e);
        }
    }

    public FileDownloadTask getFile(@NonNull File destinationFile) {
        try (InputStream in = new FileInputStream(file());
             OutputStream out = new FileOutputStream(destinationFile)) {
            copy(in, out);
            return new FileDownloadTask(new FileDownloadTask.TaskSnapshot(), null);
        } catch (IOException e) {
            return new FileDownloadTask(null, e);
        }
    }

    /** The files directly under this path; sub-folders are not listed. */
    public Task<ListResult> listAll() {
        List<StorageReference> items = new ArrayList<>();
        File[] files = file().listFiles(File::isFile);
        for (File file : files == null ? new File[0] : files) items.add(child(file.getName()));
        return Tasks.forResult(new ListResult(items));
    }

    public Task<Void> delete() {
        File file = file();
        if (!file.delete()) return Tasks.forException(new IOException("Cannot delete " + path));
        return Tasks.forResult(null);
    }

    private UploadTask.TaskSnapshot write(InputStream in) throws IOException {
        File file = file();
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            copy(in, out);
        }
        return new UploadTask.TaskSnapshot(new StorageMetadata(path, file.length()));
    }

    private File file() {
        return new File(root, path);
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
    }
}
