package com.obsalio.cutememo.todo

import android.content.Context
import com.obsalio.cutememo.R
import com.obsalio.cutememo.model.todo.TodoRepeatRule
import com.obsalio.cutememo.model.todo.TodoRoom
import com.obsalio.cutememo.util.LocalDateMath
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/**
 * 할 일 마감 정보를 UI에 표시하기 위한 포맷터.
 * 실제 마감 기준 상대 날짜, 절대 시간, 반복 라벨, 기한 초과 여부를 계산합니다.
 */
object TodoUiFormatter {

    /**
     * 할 일의 마감 정보를 UI 표시용 요약 객체로 변환합니다.
     *
     * @param context 문자열 리소스 접근용
     * @param todo 대상 할 일
     * @param nowMillis 기준 시각
     * @return 마감 없으면 null
     */
    @JvmOverloads
    fun dueSummary(context: Context, todo: TodoRoom, nowMillis: Long = System.currentTimeMillis()): TodoDueSummary? {
        val due = todo.effectiveDue() ?: return null

        val days = LocalDateMath.daysBetween(nowMillis, due)
        val relative = when (days) {
            0 -> context.getString(R.string.todo_due_today)
            1 -> context.getString(R.string.todo_due_tomorrow)
            in 2..Int.MAX_VALUE -> context.getString(R.string.todo_due_future, days)
            in Int.MIN_VALUE..-1 -> context.getString(R.string.todo_due_past, abs(days))
            else -> context.getString(R.string.todo_due_dday)
        }
        // Uses the device locale and time zone. For example, 14:05 on March 7 prints "3/7 14:05".
        val absolute = SimpleDateFormat("M/d HH:mm", Locale.getDefault()).format(Date(due))
        // Only DAILY and WEEKLY get a label. NONE and any other rule give null.
        val repeatLabel = when (TodoRepeatRule.from(todo.repeatRule)) {
            TodoRepeatRule.DAILY -> context.getString(R.string.todo_repeat_daily)
            TodoRepeatRule.WEEKLY -> context.getString(R.string.todo_repeat_weekly)
            else -> null
        }
        val dueText = "$relative · $absolute"
        return TodoDueSummary(
            dueText,
            repeatLabel,
            todo.isOverdue(nowMillis),
        )
    }

    /**
     * TodoScheduleDraft를 에디터 카드에서 표시할 한국어 요약 문자열로 변환합니다.
     * 마감 미설정 → 기본 빠른 일정 문구, 설정 → "M/d HH:mm · 알림 ON · 반복" 형태.
     */
    fun scheduleSummary(context: Context, draft: TodoScheduleDraft): String {
        // Without dueAt, the default quick-schedule text is shown even if reminder or repeat are
        // set.
        val due = draft.dueAt
            ?: return context.getString(R.string.todo_quick_schedule_default)
        val dateText = SimpleDateFormat("M/d HH:mm", Locale.getDefault()).format(Date(due))
        val reminderText = if (draft.reminderEnabled) "알림 ON" else "알림 OFF"
        val repeatText = when (draft.repeatRule) {
            TodoRepeatRule.DAILY -> context.getString(R.string.todo_repeat_daily)
            TodoRepeatRule.WEEKLY -> context.getString(R.string.todo_repeat_weekly)
            else -> null
        }
        // The repeat part is appended only when there is a label. With NONE the result is like
        // "3/7 14:05 · 알림 ON".
        return buildString {
            append(dateText)
            append(" · ")
            append(reminderText)
            if (repeatText != null) {
                append(" · ")
                append(repeatText)
            }
        }
    }
}
