/*
 * Mutable holder for one memo: its text, date text, selected character type, its own row id and
 * its folder's row id. Each field has a plain getter and setter with no checks, so any value, null
 * included, is stored as given.
 */
package com.obsalio.cutememo.memo;

import com.obsalio.cutememo.util.ResourceUtil;

public class MemoObj {
    private ResourceUtil.CharacterType selected;
    private String memoStr;
    private String dateStr;
    /**
     * Stays -1 until setRowId is called, while selected, memoStr and dateStr start as null.
     */
    private int rowId = -1;
    /**
     * Also -1 until setFolderRowId runs, independent of rowId.
     */
    private int folderRowId = -1;

    public ResourceUtil.CharacterType getSelected() {
        return selected;
    }

    public void setSelected(ResourceUtil.CharacterType selected) {
        this.selected = selected;
    }

    public String getMemoStr() {
        return memoStr;
    }

    public void setMemoStr(String memoStr) {
        this.memoStr = memoStr;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public int getRowId() {
        return rowId;
    }

    public void setRowId(int rowId) {
        this.rowId = rowId;
    }

    public int getFolderRowId() {
        return folderRowId;
    }

    public void setFolderRowId(int folderRowId) {
        this.folderRowId = folderRowId;
    }
}
