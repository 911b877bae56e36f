package com.obsalio.cutememo.util;

/**
 * Todo record of the older screens: a row of the Room todo table as they read it.
 */
public class ResourceTodoData {
    private int rowId;
    private String todoStr;
    private String createTime;
    private int done;

    public ResourceTodoData(int rowId, String todoStr, String createTime, int done) {
        this.rowId = rowId;
        this.todoStr = todoStr;
        this.createTime = createTime;
        this.done = done;
    }

    public int getRowId() {
        return rowId;
    }

    public String getTodoStr() {
        return todoStr;
    }

    /**
     * The creation time as stored: epoch milliseconds in a string.
     */
    public String getCreateTime() {
        return createTime;
    }

    /**
     * One of TODO_DONE's values.
     */
    public int getDone() {
        return done;
    }
}
