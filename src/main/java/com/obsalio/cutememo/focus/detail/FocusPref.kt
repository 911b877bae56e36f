/*
 * Holds the editable settings of one focus session while it is being edited. loadPref fills the
 * fields from a stored FocusRoom, and focusRoom writes them back into a room. randomBgIcon gives a
 * new entry an icon and a matching text color. loadBgDrawable turns the current resId into a
 * drawable, so resId should be set by loadPref or randomBgIcon before it is called.
 */
package com.obsalio.cutememo.focus.detail

import android.content.Context
import android.graphics.drawable.Drawable

import com.obsalio.cutememo.model.bgicon.manager.BgIconManager
import com.obsalio.cutememo.model.focus.FocusRoom
import com.obsalio.cutememo.util.ImageUtil

import java.util.Date

class FocusPref(val context: Context) {
    var id = -1

    var focusTitle = ""

    var focusDetail = ""

    /**
     * These defaults stay in place whenever loadPref meets a null in the stored room.
     */
    var focusTimerValue = 30

    var breakTimerValue = 5

    var cyclesValue = 2

    var resId = ""

    var textColor = 0

    // negative means no folder is assigned
    var folderRowId = -1

    var countEditing = 0

    var isAutoSave = false

    var isNew = true

    fun newPref() {}


    /**
     * id is always copied. Each nullable field overwrites the current value only when it is
     * non-null, so a room with a null breakTimerValue keeps breakTimerValue at 5.
     */
    fun loadPref(focusRoom: FocusRoom) {
        (focusRoom.id).also {
            id = it
        }

        (focusRoom.focusTitle)?.let {
            focusTitle = it
        }

        (focusRoom.focusDetail)?.let {
            focusDetail = it
        }

        (focusRoom.focusTimerValue)?.let {
            focusTimerValue = it
        }

        (focusRoom.breakTimerValue)?.let {
            breakTimerValue = it
        }

        (focusRoom.cyclesValue)?.let {
            cyclesValue = it
        }

        (focusRoom.folderRowid)?.let {
            folderRowId = it
        }

        resId = BgIconManager.getBgIconNameWithDrawable(focusRoom)

        // fall back to the icon's own color when none was stored
        textColor = focusRoom.textColor ?: BgIconManager.getInstance().getColorByResId(resId)


    }


    /**
     * Mutates the given room and returns that same room. id, countEditing, isAutoSave and isNew
     * are not written back, and modifyTime is set to the current epoch milliseconds as a string.
     */
    fun focusRoom(focusRoom: FocusRoom) = focusRoom.apply {
        this@FocusPref.focusTitle.also {
            this.focusTitle = it
        }
        this@FocusPref.focusDetail.also {
            this.focusDetail = it
        }
        this@FocusPref.focusTimerValue.also {
            this.focusTimerValue = it
        }
        this@FocusPref.breakTimerValue.also {
            this.breakTimerValue = it
        }
        this@FocusPref.cyclesValue.also {
            this.cyclesValue = it
        }
        this@FocusPref.resId.also {
            this.resId = it
        }
        this@FocusPref.textColor.also {
            this.textColor = it
        }
        // 当前日期
        Date().time.toString().also {
            this.modifyTime = it
        }
        // A negative folderRowId leaves the room's existing folder untouched.
        if (folderRowId >= 0)
            folderRowId.also {
                this.folderRowid = it
            }
    }


    fun randomBgIcon() {
        // The color is recomputed after resId changes, so the text stays matched to the chosen
        // icon.
        resId = BgIconManager.getInstance().getBgIconRandom()?.resId ?: "widget_bg_dm_dog"
        BgIconManager.getInstance().getColorByResId(
            resId
        ).also {
            textColor = it
        }
    }

    fun loadBgDrawable(): Drawable {
        return ImageUtil.getLocalImageFromFileName(resId)
    }


}
