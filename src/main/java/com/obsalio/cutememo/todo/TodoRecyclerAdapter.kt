package com.obsalio.cutememo.todo

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.Typeface
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.obsalio.cutememo.R
import com.obsalio.cutememo.databinding.CellListDeleteDoneBinding
import com.obsalio.cutememo.model.CumoDatabase
import com.obsalio.cutememo.model.bgicon.manager.BgIconManager
import com.obsalio.cutememo.model.todo.FolderTodoRoom
import com.obsalio.cutememo.model.todo.TodoDao
import com.obsalio.cutememo.model.todo.TodoRoom
import com.obsalio.cutememo.util.AnalyticsUtils

/**
 * isSimple is fixed for the adapter's lifetime: it drops the trailing row and the due, action and
 * pin bindings, and sizes cell text from sizeBase instead of textSize.
 */
class TodoRecyclerAdapter(context: Context?, private val isSimple: Boolean): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onTodoListener: TodoMainPagerAdapter.OnTodoListener? = null
    internal var dataList: List<TodoRoom>? = null
    private var folderTodoRoom: FolderTodoRoom? = null

    /*
        The design is that each folder has its own color in the background,
        and an independent TEXT COLOR can be set for its contents.
        If no text color is set, the color of the folder's background resource is used.
     */
    private var textColor = 0

    private var gravity: Int = Gravity.START or Gravity.CENTER_VERTICAL
    private var selectedTodoId: Int? = null
    /**
     * Fallback size in sp, kept only when the adapter is built with a null context; init otherwise
     * replaces it.
     */
    private var sizeBase: Float = 10f

    internal var context = context
    private var todoDao: TodoDao? = null
    private var textSize = 15f

    private var textBold = false

    init {
        context?.resources?.let {
            val metrics: DisplayMetrics = it.displayMetrics
            val base = it.getDimensionPixelSize(com.obsalio.cutememo.R.dimen.basic_text_size_small)
            // Dividing the pixel size by scaledDensity turns it back into sp, the unit
            // setTextSize(Float) expects, e.g. 42 px at a scaledDensity of 3.0 gives 14 sp.
            sizeBase = (base / metrics.scaledDensity)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Defines the view holder that the adapter will instantiate
        return if(viewType == 0) {
            val binding = com.obsalio.cutememo.databinding.CellListTodoV2Binding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            ViewHolderTodo(binding)
        } else{
            val binding = com.obsalio.cutememo.databinding.CellListDeleteDoneBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            ViewHolderDelete(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Invoked by the layout manager to replace the view with new data

        if(holder.itemViewType == 0) {
            val holder = holder as ViewHolderTodo
            // A null list binds nothing for this position.
            val todoRoom = dataList?.get(position) ?: return

            holder.binding.root.setOnClickListener { toggleSelection(todoRoom) }
            // The TextView gets its own listener, so tapping the text toggles the selection as
            // well as tapping the cell around it.
            holder.binding.textviewCellTodo.setOnClickListener { toggleSelection(todoRoom) }

            holder.tv.text = todoRoom.todoStr
            holder.tv.gravity = gravity
            holder.tv.setTextColor(textColor)
            holder.tv.setTypeface(if (textBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
            var check = CumoDatabase.TODO_DONE.DONE.int == todoRoom.done
            if(isSimple){
                holder.tv.setTextSize(sizeBase)
            }else {
                holder.tv.textSize = textSize
            }
            bindDoneToggle(holder.binding, todoRoom)

            if (check) {
                holder.tv.paintFlags = holder.tv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                holder.tv.paintFlags = holder.tv.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }

            if (!isSimple) { // if simple mode, there are NOT buttons
                bindDueBadges(holder.binding, todoRoom)
                bindActionRow(holder.binding, todoRoom)
                bindPin(holder.binding, todoRoom)
            }
        }
        else{
            val holder = holder as ViewHolderDelete
            holder.tv.textSize = textSize
            holder.tv.setTextColor(textColor)

            holder.done.setOnClickListener {
                // Passes the current folder's id, so setFolderTodoRoom must have received a
                // non-null folder before this row is tapped, or the !! throws a
                // NullPointerException.
                onTodoListener!!.onClickDeleteDone(folderTodoRoom!!.folderId)
            }
        }
    }

    override fun getItemCount(): Int {
        if(dataList== null){
            return 0
        }else{
            return if(isSimple){
                    dataList!!.size
            }else{
                // extra item for the delete done button
                dataList!!.size + 1
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every position at or past the list size maps to type 1, which in practice is only the
        // trailing row added by getItemCount.
        return if (position < dataList!!.size) 0
                else 1
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setTodoRooms(dataList: List<TodoRoom>?){
        // Null or empty input is stored as given, so null yields no rows, while an empty list
        // still shows the lone delete-done row when not in simple mode.
        if (dataList.isNullOrEmpty()) {
            this.dataList = dataList
            notifyDataSetChanged()
            return
        }

        val pinned = mutableListOf<TodoRoom>()
        val active = mutableListOf<TodoRoom>()
        val done = mutableListOf<TodoRoom>()

        dataList.forEach { todo ->
            if (todo.done == com.obsalio.cutememo.model.CumoDatabase.TODO_DONE.NOT_YET.int) {
                if (todo.isPinned) {
                    pinned.add(todo)
                } else {
                    active.add(todo)
                }
            } else {
                done.add(todo)
            }
        }

        val newList = mutableListOf<TodoRoom>()
        newList.addAll(pinned.sortedByDescending { it.pinnedAt ?: 0L })
        newList.addAll(active)
        newList.addAll(done)

        this.dataList = newList
        notifyDataSetChanged()
    }

    private fun bindDueBadges(root: com.obsalio.cutememo.databinding.CellListTodoV2Binding, todoRoom: TodoRoom) {
        root.metaRowCellTodo.gravity = gravity
        root.metaRowCellTodo.setOnClickListener { toggleSelection(todoRoom) }
        // No summary, either from a null context or from the formatter, hides the whole badge
        // group.
        val summary = context?.let { TodoUiFormatter.dueSummary(it, todoRoom) }
        if (summary == null) {
            root.dueBadgesCellTodo.visibility = View.GONE
            return
        }
        root.dueBadgesCellTodo.visibility = View.VISIBLE
        root.dueBadgesCellTodo.gravity = gravity
        root.dueBadgeCellTodo.visibility = View.VISIBLE
        root.dueBadgeCellTodo.text = summary.primary
        root.dueBadgeCellTodo.background = null
        // The repeat badge only takes up space when there is a repeat label.
        root.repeatBadgeCellTodo.visibility = if (summary.repeatLabel.isNullOrEmpty()) View.GONE else View.VISIBLE
        root.repeatBadgeCellTodo.text = summary.repeatLabel

        // Only the horizontal bits of the gravity decide the alignment: the default
        // START|CENTER_VERTICAL masks down to LEFT and falls to VIEW_START, while END masks to
        // RIGHT and gives VIEW_END.
        val textAlignment = when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.CENTER_HORIZONTAL -> View.TEXT_ALIGNMENT_CENTER
            Gravity.RIGHT -> View.TEXT_ALIGNMENT_VIEW_END
            else -> View.TEXT_ALIGNMENT_VIEW_START
        }
        root.dueBadgeCellTodo.textAlignment = textAlignment
        root.repeatBadgeCellTodo.textAlignment = textAlignment
    }

    private fun bindPin(root: com.obsalio.cutememo.databinding.CellListTodoV2Binding, todoRoom: TodoRoom) {
        root.buttonPinCellTodo.setImageResource(
            if (todoRoom.isPinned) R.drawable.keep_24px_filled else R.drawable.keep_24px
        )
        root.buttonPinCellTodo.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                root.root.context,
                if (todoRoom.isPinned) R.color.main_dark else R.color.main_dark
            )
        )
        // INVISIBLE rather than GONE keeps the indicator's space, so unpinned text lines up with
        // pinned text.
        root.pinIndicatorCellTodo.visibility = if (todoRoom.isPinned) View.VISIBLE else View.INVISIBLE
        root.pinIndicatorCellTodo.setOnClickListener(
            if (todoRoom.isPinned) View.OnClickListener { onTodoListener?.onTogglePin(todoRoom) } else null
        )
        root.buttonPinCellTodo.setOnClickListener {
            onTodoListener?.onTogglePin(todoRoom)
        }

        if (todoRoom.isPinned) {
            root.pinIndicatorCellTodo.setImageResource(R.drawable.keep_24px_filled)
        }
    }


    private fun bindActionRow(root: com.obsalio.cutememo.databinding.CellListTodoV2Binding, todoRoom: TodoRoom) {
        // The row is shown only on the cell whose id matches the current selection.
        val isSelected = selectedTodoId != null && todoRoom.id == selectedTodoId
        root.actionRowCellTodo.visibility = if (isSelected) View.VISIBLE else View.GONE
        if (!isSelected) return

        root.buttonEditCellTodo.setOnClickListener { onTodoListener?.onEditTodo(todoRoom) }
        root.buttonDeleteCellTodo.setOnClickListener { onTodoListener?.onDeleteTodo(todoRoom) }
        root.buttonPinCellTodo.visibility = if (todoRoom.isPinned) View.INVISIBLE else View.VISIBLE
    }

    private fun bindDoneToggle(root: com.obsalio.cutememo.databinding.CellListTodoV2Binding, todoRoom: TodoRoom) {
        val isDone = CumoDatabase.TODO_DONE.DONE.int == todoRoom.done
        root.doneIconCellTodo.visibility = View.VISIBLE
        root.doneIconCellTodo.setImageResource(
            if (isDone) R.drawable.check_box_24px else R.drawable.check_box_outline_blank_24px
        )
        root.doneIconCellTodo.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(root.root.context, R.color.main_dark)
        )
        root.doneIconCellTodo.setOnClickListener {
            // Requests the inverse of the done state captured at bind time; the list is refreshed
            // only when setTodoRooms is called again.
            onTodoListener?.onToggleDone(todoRoom, !isDone)
        }
    }

    private fun toggleSelection(todoRoom: TodoRoom){
        val previous = selectedTodoId
        selectedTodoId = if (previous != null && previous == todoRoom.id) {
            null
        } else {
            todoRoom.id
        }
        selectedTodoId?.let { todoId ->
            // null values are left out of the event parameters
            @Suppress("UNCHECKED_CAST")
            val params = mapOf(
                "todo_id" to todoId,
                "folder_id" to folderTodoRoom?.folderId
            ).filterValues { it != null } as Map<String, Any>
            AnalyticsUtils.logEvent("todo_item_selected", params)
        }

        // Rebind only affected items to show/hide action row
        previous?.let { prevId ->
            val idx = dataList?.indexOfFirst { it.id == prevId } ?: -1
            // Rebinding the previously selected row hides its action row; bindActionRow reads
            // selectedTodoId at bind time.
            if (idx >= 0) notifyItemChanged(idx)
        }
        val newIndex = dataList?.indexOfFirst { it.id == selectedTodoId } ?: -1
        if (newIndex >= 0) notifyItemChanged(newIndex)
    }

    fun setFolderTodoRoom(folderTodoRoom: FolderTodoRoom?){
        // A null folder is ignored, keeping the previous folder id and text color.
        if(folderTodoRoom == null)return
        this.folderTodoRoom = folderTodoRoom
        val rid = folderTodoRoom.resId
        // if the color setting specialized for TEXT color is set, use it instead
        val txtColor = folderTodoRoom.textColor
        if(txtColor != null){
            // A folder text color takes precedence; otherwise the color tied to the folder's
            // background resource is used.
            textColor = txtColor
        }else{
            textColor = BgIconManager.getInstance().getColorByResId(rid)
        }
    }

    fun setTextSize(textSize:Float){
        // Nothing is notified here, so the new size shows on rows bound after this call.
        this.textSize = textSize
    }

    fun setGravity(gravity:Int){
        this.gravity = gravity
    }

    fun setTextBold(isBold: Boolean){
        textBold = isBold
    }

    // holder for a todo item
     inner class ViewHolderTodo(val binding: com.obsalio.cutememo.databinding.CellListTodoV2Binding) : RecyclerView.ViewHolder(binding.root) {
        internal var tv: TextView = binding.textviewCellTodo

        init {
            // simple mode shows no due badges
            if (isSimple) {
                // The badges are hidden once when the holder is created, since bindDueBadges never
                // runs in simple mode to set their visibility.
                binding.dueBadgesCellTodo.visibility = View.GONE
            }
        }
    }

    inner class ViewHolderDelete(val binding: CellListDeleteDoneBinding) : RecyclerView.ViewHolder(binding.root)  {
        /**
         * Size and color of this text are applied in onBindViewHolder, not here.
         */
        internal var tv: TextView = binding.cellListDeleteDoneTextview
        internal var done: View = binding.cellListDeleteDone
    }

}
