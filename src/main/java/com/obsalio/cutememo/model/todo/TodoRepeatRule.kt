package com.obsalio.cutememo.model.todo

/**
 * How a todo repeats. tb_todo.repeat_rule stores the name.
 */
enum class TodoRepeatRule {
    NONE,
    DAILY,
    WEEKLY;

    companion object {
        /**
         * Null or an unknown name gives NONE.
         */
        fun from(value: String?): TodoRepeatRule = entries.firstOrNull { it.name == value } ?: NONE
    }
}
