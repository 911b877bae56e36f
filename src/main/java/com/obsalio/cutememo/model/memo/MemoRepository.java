package com.obsalio.cutememo.model.memo;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.obsalio.cutememo.model.CumoDatabase;

import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * 메모 데이터베이스에 접근하는 클래스.
 * 실제 데이터 작업은 Dao 레이어에서 한다.
 *
 * insert(), update(), delete() 는 AsyncTask 로 백그라운드에서 실행하고,
 * 결과값을 받아서 리턴해주기 위해 get() 으로 실행이 끝나기를 기다린다.
 */
public class MemoRepository {
    private MemoDao memoDao;

    MemoRepository(Application application) {
        CumoDatabase db = CumoDatabase.Companion.getInstance(application);
        memoDao = db.memoDao();
    }

    /**
     * Dao 에서 만들어준 LiveData 를 그대로 넘겨준다.
     */
    public LiveData<List<MemoRoom>> getAllSort(String parameter) {
        return memoDao.getAllSort(parameter);
    }

    public LiveData<List<MemoRoom>> getAll() {
        return memoDao.getAll();
    }

    public LiveData<MemoRoom> get(int id) {
        return memoDao.get(id);
    }

    /**
     * Blocks the caller until the insert task finishes. If the wait is interrupted or the insert
     * throws, the error is rethrown as an unchecked exception.
     */
    public long insert(MemoRoom memoRoom) {
        long id=0;
        try {
            id = new insertAsyncTask(memoDao).execute(memoRoom).get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        } catch (ExecutionException e) {
            throw new RuntimeException(e.getCause());
        }
        return id;
    }

    /**
     * Blocks until the update finishes. Failures are rethrown as unchecked exceptions.
     */
    public void update(final MemoRoom memoRoom) {
        try {
            new updateAsyncTask(memoDao).execute(memoRoom).get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        } catch (ExecutionException e) {
            throw new RuntimeException(e.getCause());
        }
    }

    /**
     * Blocks until the delete finishes. Failures are rethrown as unchecked exceptions.
     */
    public void delete(MemoRoom memoRoom) {
        try {
            new deleteAsyncTask(memoDao).execute(memoRoom).get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        } catch (ExecutionException e) {
            throw new RuntimeException(e.getCause());
        }
    }

    /**
     * An AsyncTask instance can execute only once, so each call creates a new task.
     */
    private static class insertAsyncTask extends AsyncTask<MemoRoom, Void, Long> {
        private MemoDao mAsyncTaskDao;

        insertAsyncTask(MemoDao dao) {
            this.mAsyncTaskDao = dao;
        }

        @Override
        protected Long doInBackground(final MemoRoom... params) {
            // Only the first memo passed is inserted.
            return mAsyncTaskDao.insert(params[0]);
        }
    }

    private static class deleteAsyncTask extends AsyncTask<MemoRoom, Void, Void> {
        private MemoDao mAsyncTaskDao;

        deleteAsyncTask(MemoDao dao) {
            this.mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final MemoRoom... params) {
            mAsyncTaskDao.delete(params[0]);
            return null;
        }
    }

    private static class updateAsyncTask extends AsyncTask<MemoRoom, Void, Void> {
        private MemoDao mAsyncTaskDao;

        updateAsyncTask(MemoDao dao) {
            this.mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final MemoRoom... params) {
            mAsyncTaskDao.update(params[0]);
            return null;
        }
    }
}
