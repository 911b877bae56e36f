package com.obsalio.cutememo.todo

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.obsalio.cutememo.GlobalApplication
import com.obsalio.cutememo.R
import com.obsalio.cutememo.common.PasscodeBaseActivity
import com.obsalio.cutememo.databinding.CellTodoBottomRightBinding
import com.obsalio.cutememo.databinding.CellTodoFullBinding
import com.obsalio.cutememo.databinding.CellTodoSimpleBinding
import com.obsalio.cutememo.databinding.TodoFragmentBinding
import com.obsalio.cutememo.model.CumoDatabase
import com.obsalio.cutememo.model.bgicon.manager.BgIconManager
import com.obsalio.cutememo.model.todo.FolderTodoRoom
import com.obsalio.cutememo.util.ImageUtil
import com.obsalio.cutememo.util.PreferenceUtil
import com.obsalio.cutememo.util.PreferenceUtilTodo

/**
 * The todo tab: every todo folder as a card with its todos, in a grid or a list. A card opens the
 * folder's list.
 */
class TodoFragment : Fragment() {

    /**
     * Stay null until ButterKnife binds them in onCreateView, hence the safe calls below.
     */
    @JvmField var layoutSortButton: ImageView? = null
    @JvmField var rvAll: RecyclerView? = null

    private lateinit var binding: TodoFragmentBinding
    private var unbinder: Unbinder? = null
    /**
     * Made with the fragment, so it outlives a destroyed view and is set on the new RecyclerView
     * in onViewCreated.
     */
    private val folderAdapter = FolderAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TodoFragmentBinding.inflate(inflater, container, false)
        // The Unbinder is kept so onDestroyView can release these bindings.
        unbinder = ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutCoupang.root.visibility = View.GONE
        // The layout manager comes from the stored preference before the adapter is set.
        rvAll?.layoutManager = createLayoutManager(view.context)
        rvAll?.adapter = folderAdapter
        // Sets the sort button's icon to match the layout just chosen.
        setLayoutButton()
    }

    override fun onResume() {
        super.onResume()
        // Reloads after the folder's list or the folder screen changed something.
        dataChange()
    }

    override fun onDestroyView() {
        // Unbinds before super so the fields are released with the view.
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    fun dataChange() {
        // A null result from the DAO becomes an empty list, so getItemCount gives 0 and no cards
        // show.
        folderAdapter.folders = CumoDatabase.getInstance(GlobalApplication.context).folderTodoDao().getAllSync() ?: emptyList()
        // The whole list is replaced, so every card is redrawn.
        folderAdapter.notifyDataSetChanged()
    }

    /** Switches the folders between the two-column grid and the list. */
    fun layoutSortMemo() {
        // The preference changes first; setLayoutButton and createLayoutManager both read it back,
        // so icon and layout agree.
        PreferenceUtilTodo.setTodoGridSort()
        setLayoutButton()
        // Only the layout manager changes; the adapter and its folders stay.
        rvAll?.let { it.layoutManager = createLayoutManager(it.context) }
    }

    private fun setLayoutButton() {
        layoutSortButton?.setImageResource(
            if (PreferenceUtilTodo.getTodoGridSort() == PreferenceUtil.SortMainGrid.LIST_TITLE.value) {
                R.drawable.button_sort_linear
            } else {
                R.drawable.button_sort_grid_2
            }
        )
    }

    private fun createLayoutManager(context: Context): RecyclerView.LayoutManager =
        if (PreferenceUtilTodo.getTodoGridSort() == PreferenceUtil.SortMainGrid.LIST_TITLE.value) {
            LinearLayoutManager(context)
        } else {
            GridLayoutManager(context, 2)
        }

    private fun openFolder(folder: FolderTodoRoom) {
        val intent = Intent(context, TodoListActivity::class.java)
        intent.putExtra(PreferenceUtil.TODO_MESSAGE_FOLDERID, folder.id)
        intent.putExtra(PasscodeBaseActivity.EXTRA_MOVE_PASSCODE, PasscodeBaseActivity.MOVE_PASSCODE)
        startActivity(intent)
    }

    /** A card per folder; its look decides the cell: 0 full, 1 simple, 2 bottom right. */
    private inner class FolderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var folders: List<FolderTodoRoom> = emptyList()

        /**
         * Maps the background's type string to the view type onCreateViewHolder expects; any other
         * type falls to 1, the simple cell.
         */
        override fun getItemViewType(position: Int): Int =
            when (BgIconManager.getInstance().getTypeByResId(folders[position].resId)) {
                "full" -> 0
                "bottom_right" -> 2
                else -> 1
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                // Each layout binding is reduced to a common Cell so onBindViewHolder handles the
                // three layouts alike; only the bottom-right one has a corner image.
                0 -> CellHolder(CellTodoFullBinding.inflate(inflater, parent, false).let {
                    Cell(it.root, it.ivTodoListAll, null, it.rv1ClickTodoListAll, it.rvTodoListAll, it.titleTodoListAll)
                })
                2 -> CellHolder(CellTodoBottomRightBinding.inflate(inflater, parent, false).let {
                    Cell(it.root, it.ivTodoListAll, it.bottomRightTodoListAll, it.rv1ClickTodoListAll, it.rvTodoListAll, it.titleTodoListAll)
                })
                else -> CellHolder(CellTodoSimpleBinding.inflate(inflater, parent, false).let {
                    Cell(it.root, it.ivTodoListAll, null, it.rv1ClickTodoListAll, it.rvTodoListAll, it.titleTodoListAll)
                })
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val cell = (holder as CellHolder).cell
            val folder = folders[position]
            val drawable = ImageUtil.getLocalImageFromFileName(folder.resId)
            // Bottom-right cells show the image in the corner and tint the background with the
            // icon's background colour; the others use the image as the whole background.
            if (cell.bottomRight != null) {
                cell.bottomRight.setImageDrawable(drawable)
                cell.background.backgroundTintList = ColorStateList.valueOf(
                    Color.parseColor(BgIconManager.getInstance().getBgColorByResId(folder.resId))
                )
            } else {
                cell.background.background = drawable
            }
            cell.title.text = folder.folderName
            // The folder's own text colour when set, else the icon's colour.
            cell.title.setTextColor(folder.textColor ?: BgIconManager.getInstance().getColorByResId(folder.resId))

            val todos = CumoDatabase.getInstance(GlobalApplication.context).todoDao()
                .getFolderSync(folder.id).toMutableList()
            // The list is made mutable because the sort call's result is not kept; the order comes
            // from the list it is given.
            TodoSortUtil.sortWithPinnedOnTop(todos, PreferenceUtilTodo.getTodoSort())
            val todoAdapter = TodoRecyclerAdapter(cell.root.context, true)
            todoAdapter.setFolderTodoRoom(folder)
            todoAdapter.setGravity(PreferenceUtilTodo.getTextGravityTodo(folder.id))
            todoAdapter.setTextBold(PreferenceUtilTodo.getTextBoldTodo(folder.id))
            todoAdapter.setTodoRooms(todos)
            cell.list.layoutManager = LinearLayoutManager(cell.root.context)
            cell.list.adapter = todoAdapter
            // The listener captures this folder, so a reused cell opens the folder it now shows.
            cell.click.setOnClickListener { openFolder(folder) }
        }

        override fun getItemCount(): Int = folders.size
    }

    /**
     * The views the three cell layouts share, with bottomRight null except in the bottom-right
     * layout.
     */
    private class Cell(
        val root: View,
        val background: ImageView,
        val bottomRight: ImageView?,
        val click: View,
        val list: RecyclerView,
        val title: TextView
    )

    private class CellHolder(val cell: Cell) : RecyclerView.ViewHolder(cell.root)

    companion object {
        fun newInstance() = TodoFragment()
    }
}
