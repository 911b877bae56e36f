package com.obsalio.cutememo.todo

/**
 * 목록 셀의 마감 배지 내용: 상대/절대 마감 문구, 반복 라벨(없으면 null), 기한 초과 여부.
 */
data class TodoDueSummary(
    val primary: String,
    val repeatLabel: String?,
    val overdue: Boolean,
)
