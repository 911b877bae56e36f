package com.obsalio.cutememo.todo

import androidx.annotation.StringRes
import com.obsalio.cutememo.R
import com.obsalio.cutememo.model.todo.TodoRoom
import kotlin.math.max

/**
 * 할 일 스누즈 옵션 enum.
 * 선택된 옵션으로 스누즈 시각을 계산합니다.
 */
enum class TodoSnoozeOption(@StringRes val labelRes: Int, private val minutes: Int) {
    DAY_1(R.string.todo_snooze_1d, 1_440),
    WEEK_1(R.string.todo_snooze_1w, 10_080);

    companion object {
        private const val ONE_MINUTE = 60_000L
    }

    /**
     * 이 옵션 선택 후 설정할 스누즈 시각을 계산합니다.
     * 기존 snoozedUntil이 있으면 그 기준으로, 없으면 dueAt/now 기준으로 계산합니다.
     */
    fun targetTime(todo: TodoRoom, now: Long = System.currentTimeMillis()): Long? {
        val current = todo.snoozedUntil ?: todo.dueAt ?: now
        return max(now, current) + minutes * ONE_MINUTE
    }
}
