package com.obsalio.cutememo.todo

import com.obsalio.cutememo.model.todo.TodoRepeatRule

/**
 * 할 일 마감/알림 편집 초안 데이터.
 */
data class TodoScheduleDraft(
    val dueAt: Long? = null,
    val reminderAt: Long? = null,
    val reminderEnabled: Boolean = false,
    val repeatRule: TodoRepeatRule = TodoRepeatRule.NONE,
) {
    /**
     * 알림이 활성화된 경우 실제 알림 발동 시각을 계산합니다.
     * reminderAt이 명시되면 그것을, 없으면 dueAt를 사용합니다.
     *
     * @return 알림을 발동할 timestamp, 알림이 비활성화면 null
     */
    fun effectiveReminder(): Long? = if (reminderEnabled) reminderAt ?: dueAt else null

    companion object {
        /** 기본 초안 (PLUS_ONE_DAY 빠른 일정 기준) */
        fun default(now: Long = System.currentTimeMillis()): TodoScheduleDraft {
            // New drafts take whatever PLUS_ONE_DAY.toDraft produces from the same now, so
            // changing that option changes every default draft.
            return QuickScheduleOption.PLUS_ONE_DAY.toDraft(now)
        }
    }
}
