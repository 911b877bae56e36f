package com.obsalio.cutememo.memo.detail;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.obsalio.cutememo.model.bgicon.BgIconParser;
import com.obsalio.cutememo.model.bgicon.manager.BgIconManager;
import com.obsalio.cutememo.model.memo.MemoRoom;
import com.obsalio.cutememo.util.ImageUtil;
import com.obsalio.cutememo.util.PreferenceUtil;

import java.util.Date;

/**
 * Editable state of one memo: loadPref fills it from a MemoRoom and memoRoom() writes it back onto
 * a row. The text size and gravity are kept per memo in the preferences, not in the row.
 */
public class MemoPref {
    /** Key of the font size of all memos; a memo's own size is under SHARED_PREFS_FONT_SIZE_ROWID. */
    public static final String FONT_SIZE_KEY = "com.cutememo.font.size";

    public final Context context;
    private boolean isNew = true;
    public int id = -1;
    public String memoStr = "";
    public String resId = "";
    public int textColor = 0;
    // negative means no folder is assigned
    public int folderRowId = -1;
    public int countEditing = 0;
    public boolean isAutoSave = false;
    public float mTextSizeSP;
    public int mGravity;

    public MemoPref(Context context) {
        this.context = context;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    /** A new memo starts with the size and gravity set for all memos. */
    public void newPref() {
        mTextSizeSP = PreferenceUtil.getFontSizeSp(context, FONT_SIZE_KEY);
        mGravity = PreferenceUtil.getTextGravity(context);
    }

    /**
     * Null columns keep the current values. The memo's own size and gravity win over those of all
     * memos.
     */
    public void loadPref(MemoRoom memoRoom) {
        id = memoRoom.getId();
        if (memoRoom.getMemoStr() != null) memoStr = memoRoom.getMemoStr();
        if (memoRoom.getFolderRowid() != null) folderRowId = memoRoom.getFolderRowid();
        resId = BgIconManager.Companion.getBgIconNameWithDrawable(memoRoom);
        textColor = memoRoom.getTextColor() != null
                ? memoRoom.getTextColor() : BgIconManager.Companion.getInstance().getColorByResId(resId);
        mTextSizeSP = PreferenceUtil.isFontSizeForId(context, id)
                ? PreferenceUtil.getFontSizeSpForId(context, PreferenceUtil.SHARED_PREFS_FONT_SIZE_ROWID, id)
                : PreferenceUtil.getFontSizeSp(context, FONT_SIZE_KEY);
        mGravity = PreferenceUtil.isTextGravityForId(context, id)
                ? PreferenceUtil.getTextGravityForId(context, id) : PreferenceUtil.getTextGravity(context);
    }

    /**
     * Writes this state into the given row and returns it. A changed text keeps the row's old text
     * in textBefore; a negative folderRowId leaves the row's folder as it was.
     */
    public MemoRoom memoRoom(MemoRoom memoRoom) {
        String before = memoRoom.getMemoStr();
        if (before != null && !before.equals(memoStr)) {
            memoRoom.setTextBefore(before);
        }
        memoRoom.setMemoStr(memoStr);
        memoRoom.setResId(resId);
        memoRoom.setTextColor(textColor);
        // modifyTime is epoch milliseconds as a string, e.g. "1700000000000".
        memoRoom.setModifyTime(String.valueOf(new Date().getTime()));
        if (folderRowId >= 0) {
            memoRoom.setFolderRowid(folderRowId);
        }
        return memoRoom;
    }

    /** Keeps this memo's size and gravity under its row id; the id must be set. */
    public void saveTextStyle() {
        PreferenceUtil.setFontSizeForId(context, mTextSizeSP, PreferenceUtil.SHARED_PREFS_FONT_SIZE_ROWID, id);
        PreferenceUtil.setIsFontSizeForId(context, id, true);
        PreferenceUtil.setTextGravityForId(context, mGravity, id);
        PreferenceUtil.setIsTextGravityForId(context, id, true);
    }

    public void randomBgIcon() {
        // Uses a fixed icon name when no random icon is available.
        BgIconParser random = BgIconManager.Companion.getInstance().getBgIconRandom();
        resId = random != null && random.getResId() != null ? random.getResId() : BgIconManager.DEFAULT_RES_ID;
        textColor = BgIconManager.Companion.getInstance().getColorByResId(resId);
    }

    public Drawable loadBgDrawable() {
        return ImageUtil.getLocalImageFromFileName(resId);
    }
}
