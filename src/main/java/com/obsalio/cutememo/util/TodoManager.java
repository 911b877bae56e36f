package com.obsalio.cutememo.util;

import com.obsalio.cutememo.GlobalApplication;
import com.obsalio.cutememo.model.CumoDatabase;
import com.obsalio.cutememo.model.todo.TodoDao;
import com.obsalio.cutememo.model.todo.TodoRoom;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The todo manager of the older screens, which kept one table per todo list (todo_obsalio,
 * todo_obsalio_2 ...). Its own tables are gone: it reads and writes the Room todo table, where
 * each old table became the folder the migration gave it (todo_obsalio is folder 1, _2 is 2 ...).
 */
public class TodoManager {

    public enum TODO_DONE {
        NOT_YET(CumoDatabase.TODO_DONE.NOT_YET.getInt()),
        DONE(CumoDatabase.TODO_DONE.DONE.getInt());

        private final int value;

        TODO_DONE(int value) {
            this.value = value;
        }

        public int getInt() {
            return value;
        }
    }

    private static final List<String> TABLES = Arrays.asList(
            CumoDatabase.Companion.getTB_RESOURCE_TODO_1(), CumoDatabase.Companion.getTB_RESOURCE_TODO_2(),
            CumoDatabase.Companion.getTB_RESOURCE_TODO_3(), CumoDatabase.Companion.getTB_RESOURCE_TODO_4());

    private static TodoManager instance;

    public static synchronized TodoManager getInstance() {
        if (instance == null) {
            instance = new TodoManager();
        }
        return instance;
    }

    private TodoDao dao() {
        return CumoDatabase.Companion.getInstance(GlobalApplication.getContext()).todoDao();
    }

    /**
     * The folder that holds an old table's todos.
     */
    static int folderRowId(String tableName) {
        return TABLES.indexOf(tableName) + 1;
    }

    /**
     * The todos of one old table, the newest first.
     */
    public ArrayList<ResourceTodoData> selectResourceTodoDataList(String tableName) {
        ArrayList<ResourceTodoData> list = new ArrayList<ResourceTodoData>();
        for (TodoRoom todo : dao().getFolderSync(folderRowId(tableName))) {
            list.add(new ResourceTodoData(todo.getId(), todo.getTodoStr(), todo.getCreationTime(),
                    todo.getDone() == null ? TODO_DONE.NOT_YET.getInt() : todo.getDone()));
        }
        return list;
    }

    public void insertTodoRecord(String tableName, String todoStr, int done) {
        dao().insert(new TodoRoom(todoStr, folderRowId(tableName), done));
    }

    public void modifyTodoRecordString(String tableName, int rowId, String todoStr) {
        TodoRoom todo = dao().getSync(rowId);
        if (todo != null) {
            todo.setTodoStr(todoStr);
            todo.setModifyTime(String.valueOf(new Date().getTime()));
            dao().update(todo);
        }
    }

    public void modifyTodoRecordDone(String tableName, int rowId, int done) {
        dao().updateDone(done, rowId, String.valueOf(new Date().getTime()));
    }

    public void deleteTodoRecord(String tableName, int rowId) {
        TodoRoom todo = dao().getSync(rowId);
        if (todo != null) {
            dao().delete(todo);
        }
    }
}
