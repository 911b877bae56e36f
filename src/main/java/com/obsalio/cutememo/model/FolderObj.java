/*
 * Holds a folder's row id and name, set by the constructor and read through getters; nothing here
 * changes them afterwards.
 */
package com.obsalio.cutememo.model;

public class FolderObj {
    int rowId;
    String folderName;

    public FolderObj(int rowId, String folderName) {
        this.rowId = rowId;
        this.folderName = folderName;
    }

    public int getRowId() {
        return rowId;
    }

    public String getFolderName() {
        return folderName;
    }
}
