// Stand-in for firebase-storage's StorageTask (not served here): a transfer the local store has
// already finished; its listeners are called as a finished Task calls them (on the main thread).
package com.google.firebase.storage;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/**
 * Only the success and failure listener methods and the result getters go to the finished Task.
 * Others such as addOnCompleteListener and continueWith keep the Task base versions, which throw
 * UnsupportedOperationException, where the real StorageTask supports them.
 */
public abstract class StorageTask<R> extends Task<R> {
    private final Task<R> done;

    StorageTask(R result, Exception failure) {
        done = failure == null ? Tasks.forResult(result) : Tasks.forException(failure);
    }

    @NonNull
    @Override
    public Task<R> addOnFailureListener(@NonNull OnFailureListener listener) {
        done.addOnFailureListener(listener);
        return this;
    }

    @NonNull
    @Override
    public Task<R> addOnFailureListener(@NonNull Activity activity, @NonNull OnFailureListener listener) {
        done.addOnFailureListener(activity, listener);
        return this;
    }

    @NonNull
    @Override
    public Task<R> addOnFailureListener(@NonNull Executor executor, @NonNull OnFailureListener listener) {
        done.addOnFailureListener(executor, listener);
        return this;
    }

    @NonNull
    @Override
    public Task<R> addOnSuccessListener(@NonNull OnSuccessListener<? super R> listener) {
        done.addOnSuccessListener(listener);
        return this;
    }

    @NonNull
    @Override
    public Task<R> addOnSuccessListener(@NonNull Activity activity, @NonNull OnSuccessListener<? super R> listener) {
        done.addOnSuccessListener(activity, listener);
        return this;
    }

    @NonNull
    @Override
    public Task<R> addOnSuccessListener(@NonNull Executor executor, @NonNull OnSuccessListener<? super R> listener) {
        done.addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public Exception getException() {
        return done.getException();
    }

    @Override
    public R getResult() {
        return done.getResult();
    }

    @Override
    public <X extends Throwable> R getResult(@NonNull Class<X> exceptionType) throws X {
        return done.getResult(exceptionType);
    }

    @Override
    public boolean isCanceled() {
        // Never canceled, since the task is made already finished.
        return false;
    }

    @Override
    public boolean isComplete() {
        return true;
    }

    @Override
    public boolean isSuccessful() {
        return done.isSuccessful();
    }
}
