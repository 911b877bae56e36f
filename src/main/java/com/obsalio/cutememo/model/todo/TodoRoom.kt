package com.obsalio.cutememo.model.todo

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.obsalio.cutememo.model.CumoDatabase
import java.util.Date

@Entity(tableName = "tb_todo")
class TodoRoom {
    @PrimaryKey(autoGenerate = true)
    var id = 0
    var todoStr: String? = null
    var creationTime: String?
    var modifyTime: String?
    var folderRowid: Int? = null
    /**
     * One of CumoDatabase.TODO_DONE's values.
     */
    var done: Int? = CumoDatabase.TODO_DONE.NOT_YET.int

    // Schedule, all epoch milliseconds.
    var dueAt: Long? = null
    var reminderAt: Long? = null
    var reminderEnabled = false
    /**
     * A TodoRepeatRule name; TodoRepeatRule.from reads it back.
     */
    var repeatRule: String = TodoRepeatRule.NONE.name
    var repeatPayload: String? = null
    var snoozedUntil: Long? = null
    var lastCompletedAt: Long? = null

    var colorArgb: Int = DEFAULT_COLOR_ARGB
    var isPinned = false
    var pinnedAt: Long? = null

    constructor() {
        creationTime = Date().time.toString()
        modifyTime = creationTime
    }

    @Ignore
    constructor(todoStr: String, folderRowid: Int) : this() {
        this.todoStr = todoStr
        this.folderRowid = folderRowid
    }

    @Ignore
    constructor(todoStr: String, folderRowid: Int, done: Int) : this(todoStr, folderRowid) {
        this.done = done
    }

    /**
     * A snooze moves the due time, so it wins over dueAt; null when neither is set.
     */
    fun effectiveDue(): Long? = snoozedUntil ?: dueAt

    /**
     * True when the effective due time has passed and the todo is not done yet.
     */
    fun isOverdue(now: Long): Boolean {
        val due = effectiveDue() ?: return false
        return due < now && done != CumoDatabase.TODO_DONE.DONE.int
    }

    companion object {
        /**
         * The color rows get when none is chosen, the same one MIGRATION_15_TODO_TRACKING gives
         * existing rows (0xFF222222).
         */
        const val DEFAULT_COLOR_ARGB = -14540254
    }
}
