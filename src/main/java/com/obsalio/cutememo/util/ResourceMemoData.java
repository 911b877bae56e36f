/*
 * Mutable record of a memo's row id, text, int resource id, date string and folder row id. Every
 * field has a plain getter and setter with no checks. Only the constructors differ in what they
 * fill in.
 */
package com.obsalio.cutememo.util;

public class ResourceMemoData {
    private int rowId;
    private String memoStr;
    private int resourceId;
    private String date;
    private int folderRowId;

    /**
     * Leaves folderRowId at the int default of 0, unlike MemoObj, whose unset ids default to -1.
     */
    public ResourceMemoData(int rowId, String memoStr, int resourceId, String date) {
        this.rowId = rowId;
        this.memoStr = memoStr;
        this.resourceId = resourceId;
        this.date = date;
    }

    /**
     * Sets all five fields; use this one when the folder row id is known.
     */
    public ResourceMemoData(int rowId, String memoStr, int resourceId, String date, int folderRowId) {
        this.rowId = rowId;
        this.memoStr = memoStr;
        this.resourceId = resourceId;
        this.date = date;
        this.folderRowId = folderRowId;
    }

    public int getRowId() {
        return rowId;
    }

    public void setRowId(int rowId) {
        this.rowId = rowId;
    }

    public String getMemoStr() {
        return memoStr;
    }

    public void setMemoStr(String memoStr) {
        this.memoStr = memoStr;
    }

    public int getResourceId() {
        return resourceId;
    }

    /**
     * The parameter named type is the new resource id and is stored as given.
     */
    public void setResourceId(int type) {
        this.resourceId = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getFolderRowId() {
        return folderRowId;
    }

    public void setFolderRowId(int folderRowId) {
        this.folderRowId = folderRowId;
    }
}
