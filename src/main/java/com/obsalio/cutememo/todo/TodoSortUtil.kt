package com.obsalio.cutememo.todo

import com.obsalio.cutememo.model.todo.TodoRoom

object TodoSortUtil {

    @JvmStatic
    fun sort(todos: MutableList<TodoRoom>, sortValue: Int) {
        when (sortValue) {
            4 -> sortByDueDate(todos, false)
            5 -> sortByDueDate(todos, true)
            3 -> if (todos.size > 1) {
                todos.sortWith { o1, o2 ->
                    compareValues(parseTime(o1.creationTime), parseTime(o2.creationTime))
                }
            }
            else -> if (todos.size > 1) {
                todos.sortWith { o1, o2 -> compareValues(parseTime(o2.creationTime), parseTime(o1.creationTime)) }
            }
        }
    }

    @JvmStatic
    fun sortWithPinnedOnTop(todos: MutableList<TodoRoom>, sortValue: Int) {
        sort(todos, sortValue)
        // This must run after sort: the filters keep the sorted order, and pinned items are
        // ordered by newest pinnedAt, with null counted as 0.
        promotePinned(todos)
    }

    private fun promotePinned(todos: MutableList<TodoRoom>) {
        if (todos.isEmpty()) return
        val pinned = todos.filter { it.isPinned }
            .sortedByDescending { it.pinnedAt ?: 0L }
        val unpinned = todos.filter { !it.isPinned }
        todos.clear()
        todos.addAll(pinned)
        todos.addAll(unpinned)
    }

    private fun sortByDueDate(list: MutableList<TodoRoom>, soonestFirst: Boolean) {
        list.sortWith { o1, o2 ->
            val due1 = o1.effectiveDue()
            val due2 = o2.effectiveDue()
            val creationComparison = compareByCreationDesc(o1, o2)
            when {
                due1 == null && due2 == null -> creationComparison
                // A null due time compares greater, so undated items go last in both directions.
                due1 == null -> 1
                due2 == null -> -1
                due1 != due2 -> if (soonestFirst) due1.compareTo(due2) else due2.compareTo(due1)
                else -> creationComparison
            }
        }
    }

    private fun compareByCreationDesc(o1: TodoRoom, o2: TodoRoom): Int {
        val t1 = parseTime(o1.creationTime)
        val t2 = parseTime(o2.creationTime)
        return t2.compareTo(t1)
    }

    /**
     * A null or non-numeric creation time, such as "abc", becomes 0 and sorts as the oldest.
     */
    private fun parseTime(time: String?): Long = time?.toLongOrNull() ?: 0L
}
