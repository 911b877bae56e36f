package com.obsalio.cutememo.model;

/**
 * An item in a settings list.
 */

public class SettingItem {
    private String name;
    private String subName;
    private boolean hasCheck;
    private boolean isCheck;
    private boolean hasNextPage;

    /**
     * Use default data.
     */
    public SettingItem(String name) {
        // Plain item with no sub text, no checkbox and no next page.
        init(name, null, false, false, false);
    }

    /**
     * Use data you want to show.
     */
    public SettingItem(String name, String subName) {
        init(name, subName, false, false, false);
    }

    /**
     * Create setting item with HasCheck.
     */
    public SettingItem(String name, String subName, boolean checked) {
        // This form always has a checkbox, and checked is only its starting state.
        init(name, subName, true, checked, false);
    }

    /**
     * Initialize data. That is used by when constructing.
     * @param name setting item's main name
     * @param subName setting item's sub information
     * @param hasCheck whether it has checkbox or not
     * @param isCheck whether the checkbox is checked or not
     * @param hasNextPage whether it has next page or not
     */
    private void init(String name, String subName, boolean hasCheck, boolean isCheck, boolean hasNextPage){
        this.name = name;
        this.subName = subName;
        this.hasCheck = hasCheck;
        this.isCheck = isCheck;
        this.hasNextPage = hasNextPage;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public boolean isHasCheck() {
        return hasCheck;
    }

    /**
     * Leaves hasNextPage as it is, so the order of setter calls decides the final state.
     */
    public void setHasCheck(boolean hasCheck) {
        this.hasCheck = hasCheck;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Does not set hasCheck.
     */
    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    /**
     * Clears both checkbox flags whatever the new value, so call setHasCheck afterwards if a
     * checkbox is still wanted.
     */
    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
        this.hasCheck = false;
        this.isCheck = false;
    } 

    @Override
    public String toString() {
        return "SettingItem{" +
                "name='" + name + '\'' +
                ", subName='" + subName + '\'' +
                ", hasCheck=" + hasCheck +
                ", isCheck=" + isCheck +
                ", hasNextPage=" + hasNextPage +
                '}';
    }
}
