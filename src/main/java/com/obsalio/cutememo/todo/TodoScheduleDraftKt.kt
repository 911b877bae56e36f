@file:JvmName("TodoScheduleDraftKt")

package com.obsalio.cutememo.todo

import com.obsalio.cutememo.model.todo.TodoRepeatRule
import com.obsalio.cutememo.model.todo.TodoRoom

/** 기존 TodoRoom을 편집 초안으로 변환합니다. */
fun TodoRoom.toScheduleDraft(): TodoScheduleDraft = TodoScheduleDraft(
    dueAt = dueAt,
    reminderAt = reminderAt ?: effectiveDue(),
    reminderEnabled = reminderEnabled,
    repeatRule = TodoRepeatRule.from(repeatRule),
)
