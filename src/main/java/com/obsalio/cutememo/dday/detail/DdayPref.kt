/*
 * Holds the editable fields of one D-day entry in memory while it is being edited. newPref seeds
 * the date with today, loadPref copies a stored DdayRoom into the fields, and ddayRoom writes them
 * back onto a DdayRoom for saving. Both loadPref and randomBgIcon set resId and textColor
 * together, so the text color follows the chosen background.
 */
package com.obsalio.cutememo.dday.detail

import android.content.Context
import android.graphics.drawable.Drawable

import com.obsalio.cutememo.dday.DdayUtil
import com.obsalio.cutememo.model.bgicon.manager.BgIconManager
import com.obsalio.cutememo.model.dday.DdayRoom
import com.obsalio.cutememo.util.ImageUtil

import java.util.Calendar
import java.util.Date

class DdayPref(val context: Context) {
    var isNew: Boolean = true
    /**
     * Stays -1 until loadPref copies the room id, and ddayRoom never writes it back onto the room.
     */
    var id: Int = -1
    var ddayTitle:String = ""
    var ddayDetail:String = ""
    var year: Int = 0
    /**
     * Filled from Calendar.MONTH by newPref, so the value is zero-based, with January stored as 0.
     */
    var month:Int = 0
    var day :Int = 0
    var resId : String = ""
    var textColor: Int = 0
    var isAutoSave: Boolean = false
    /**
     * -1 means no folder, and ddayRoom then leaves the room's own folderRowid as it was.
     */
    var folderRowId : Int = -1
    var countEditing : Int = 0
    var type : DdayUtil.DDAY_TYPE = DdayUtil.DDAY_TYPE.DDAY

    fun newPref() {
        val calendar = Calendar.getInstance()
        year = calendar.get(Calendar.YEAR)
        month = calendar.get(Calendar.MONTH)
        day = calendar.get(Calendar.DATE)
    }

    fun loadPref(ddayRoom: DdayRoom) {
        id = ddayRoom.id
        // A null column leaves the field's current value in place, so the defaults or values set
        // earlier survive.
        ddayRoom.ddayTitle?.let { ddayTitle  = it }
        ddayRoom.ddayDetail?.let { ddayDetail  = it }
        ddayRoom.ddayYear?.let { year  = it }
        ddayRoom.ddayMonth?.let { month  = it }
        ddayRoom.ddayDay?.let { day  = it }
        ddayRoom.ddayType?.let { type  = DdayUtil.transType(it) }
        ddayRoom.folderRowid?.let { folderRowId = it }
        resId= BgIconManager.getBgIconNameWithDrawable(ddayRoom)
        // A stored text color wins, and otherwise the color tied to resId is used, so resId has to
        // be assigned on the line before.
        textColor =  ddayRoom.textColor?: BgIconManager.getInstance().getColorByResId(resId)
    }

    fun ddayRoom(ddayRoom: DdayRoom) : DdayRoom{
        ddayRoom.ddayTitle = ddayTitle
        ddayRoom.ddayDetail = ddayDetail
        ddayRoom.ddayYear= year
        ddayRoom.ddayMonth= month
        ddayRoom.ddayDay= day
        ddayRoom.ddayType = type.type
        ddayRoom.resId= resId
        ddayRoom.textColor= textColor
        // Stored as milliseconds since the epoch in decimal string form.
        ddayRoom.modifyTime = Date().time.toString()
        if(folderRowId >= 0){
            ddayRoom.folderRowid = folderRowId
        }
        return ddayRoom
    }

    fun randomBgIcon(){
        // If the manager returns no random icon, this fixed name is used so that resId is never
        // left empty.
        resId = BgIconManager.getInstance().getBgIconRandom()?.resId ?: "widget_bg_dm_dog"
        textColor = BgIconManager.getInstance().getColorByResId(resId)
    }

    fun loadBgDrawable():Drawable{
        return ImageUtil.getLocalImageFromFileName(resId)
    }
}
