package com.obsalio.cutememo.todo

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import com.obsalio.cutememo.GlobalApplication
import com.obsalio.cutememo.R
import com.obsalio.cutememo.databinding.TodoPagerBinding
import com.obsalio.cutememo.model.CumoDatabase
import com.obsalio.cutememo.model.bgicon.manager.BgIconManager
import com.obsalio.cutememo.model.todo.FolderTodoRoom
import com.obsalio.cutememo.model.todo.TodoRoom
import com.obsalio.cutememo.util.ImageUtil
import com.obsalio.cutememo.util.PreferenceUtilTodo

/**
 * One page per todo folder, in the folder list's order: the folder's background and its todos.
 */
class TodoMainPagerAdapter(
    private val context: Context,
    private val onTodoListener: OnTodoListener
) : PagerAdapter() {

    /** What a todo row or a page's delete-completed row asks the screen to do. */
    interface OnTodoListener {
        fun onClickDeleteDone(folderId: Int)
        fun onTogglePin(todo: TodoRoom)
        fun onEditTodo(todo: TodoRoom)
        fun onDeleteTodo(todo: TodoRoom)
        fun onToggleDone(todo: TodoRoom, isDone: Boolean)
    }

    var folders: List<FolderTodoRoom> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /** The live pages' list adapters, by position. */
    private val pageAdapters = SparseArray<TodoRecyclerAdapter>()
    private val pageBindings = SparseArray<TodoPagerBinding>()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = TodoPagerBinding.inflate(LayoutInflater.from(context), container, false)
        val adapter = TodoRecyclerAdapter(context, false)
        adapter.onTodoListener = onTodoListener
        binding.recyclerviewTodoPager.layoutManager = LinearLayoutManager(context)
        binding.recyclerviewTodoPager.adapter = adapter
        pageAdapters.put(position, adapter)
        pageBindings.put(position, binding)
        bindPage(position)
        container.addView(binding.root)
        return binding.root
    }

    /**
     * Reloads every live page from the database, with the folders' current look and text settings
     * and the chosen order.
     */
    fun dataChange() {
        for (i in 0 until pageAdapters.size()) {
            bindPage(pageAdapters.keyAt(i))
        }
    }

    private fun bindPage(position: Int) {
        val folder = folders.getOrNull(position) ?: return
        val adapter = pageAdapters[position] ?: return
        pageBindings[position]?.let { setBackground(it, folder) }

        adapter.setFolderTodoRoom(folder)
        adapter.setTextSize(PreferenceUtilTodo.getFontSizeTodo(context, folder.id))
        adapter.setGravity(PreferenceUtilTodo.getTextGravityTodo(folder.id))
        adapter.setTextBold(PreferenceUtilTodo.getTextBoldTodo(folder.id))
        val todos = CumoDatabase.getInstance(GlobalApplication.context).todoDao()
            .getFolderSync(folder.id).toMutableList()
        TodoSortUtil.sortWithPinnedOnTop(todos, PreferenceUtilTodo.getTodoSort())
        adapter.setTodoRooms(todos)
    }

    private fun setBackground(binding: TodoPagerBinding, folder: FolderTodoRoom) {
        val resId = folder.resId
        val drawable = ImageUtil.getLocalImageFromFileName(resId)
        // A "bottom_right" look shows the icon in the corner over a pin background tinted with its
        // main color; the other looks fill the page with the drawable.
        if (BgIconManager.getInstance().getTypeByResId(resId) == "bottom_right") {
            binding.bottomRightTodoPager.setImageDrawable(drawable)
            binding.bottomRightTodoPager.visibility = View.VISIBLE
            binding.ivTodoPager.setBackgroundResource(R.drawable.bg_pin_basic)
            val mainColor = BgIconManager.getInstance().getBgColorByResId(resId)
            binding.ivTodoPager.backgroundTintList = ColorStateList.valueOf(Color.parseColor(mainColor))
        } else {
            binding.bottomRightTodoPager.visibility = View.GONE
            binding.ivTodoPager.background = drawable
            binding.ivTodoPager.backgroundTintList = null
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        pageAdapters.remove(position)
        pageBindings.remove(position)
        container.removeView(obj as View)
    }

    /** Pages are rebuilt whenever the folder list changes. */
    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    override fun getCount(): Int = folders.size

    override fun getPageTitle(position: Int): CharSequence? = folders.getOrNull(position)?.folderName

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj
}
