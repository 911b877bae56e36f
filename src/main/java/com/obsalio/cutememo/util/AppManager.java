package com.obsalio.cutememo.util;

import com.obsalio.cutememo.GlobalApplication;
import com.obsalio.cutememo.model.CumoDatabase;
import com.obsalio.cutememo.model.memo.MemoRoom;
import com.obsalio.cutememo.model.todo.TodoRoom;

import java.util.ArrayList;

/**
 * The data manager of the older screens and the widgets. Its own SQLite database is gone: it
 * reads the tables the app keeps now, through CumoDatabase's DAOs.
 */
public class AppManager {

    private static AppManager instance;

    public static synchronized AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    private CumoDatabase db() {
        return CumoDatabase.Companion.getInstance(GlobalApplication.getContext());
    }

    public enum TODO_DONE {
        NOT_YET(TodoManager.TODO_DONE.NOT_YET.getInt()),
        DONE(TodoManager.TODO_DONE.DONE.getInt());

        private final int value;

        TODO_DONE(int value) {
            this.value = value;
        }

        public int getInt() {
            return value;
        }
    }

    /**
     * AppManager kept a single todo table, todo_obsalio: its todos are those TodoManager keeps
     * for that table.
     */
    private static final String TODO_TABLE = CumoDatabase.Companion.getTB_RESOURCE_TODO_1();

    public ArrayList<ResourceTodoData> selectResourceTodoDataList() {
        return TodoManager.getInstance().selectResourceTodoDataList(TODO_TABLE);
    }

    /**
     * createTime: epoch milliseconds.
     */
    public void insertTodoRecord(String todoStr, long createTime, int done) {
        TodoRoom todo = new TodoRoom(todoStr, TodoManager.folderRowId(TODO_TABLE), done);
        todo.setCreationTime(String.valueOf(createTime));
        todo.setModifyTime(todo.getCreationTime());
        db().todoDao().insert(todo);
    }

    public void modifyTodoRecordString(int rowId, String todoStr) {
        TodoManager.getInstance().modifyTodoRecordString(TODO_TABLE, rowId, todoStr);
    }

    public void modifyTodoRecordDone(int rowId, int done) {
        TodoManager.getInstance().modifyTodoRecordDone(TODO_TABLE, rowId, done);
    }

    public void deleteTodoRecord(int rowId) {
        TodoManager.getInstance().deleteTodoRecord(TODO_TABLE, rowId);
    }

    /**
     * Every memo, the last modified first. Rows written before Room keep their int look id;
     * newer rows have none and get 0.
     */
    public ArrayList<ResourceMemoData> selectResourceMemoDataList() {
        ArrayList<ResourceMemoData> list = new ArrayList<ResourceMemoData>();
        for (MemoRoom memo : db().memoDao().getAllSync(Integer.MAX_VALUE)) {
            list.add(new ResourceMemoData(memo.getId(), memo.getMemoStr(),
                    memo.getResourceId() == null ? 0 : memo.getResourceId(), memo.getDate(),
                    memo.getFolderRowid() == null ? 0 : memo.getFolderRowid()));
        }
        return list;
    }
}
