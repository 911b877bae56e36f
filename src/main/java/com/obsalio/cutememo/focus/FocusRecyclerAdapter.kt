/*
 * Shows a list of FocusRoom items in three cell layouts, chosen by the type of each item's
 * background icon. getItemViewType asks BgIconManager for the type of the item's resId and maps it
 * to a code. onCreateViewHolder inflates the binding for that code, and onBindViewHolder fills the
 * same layout with the icon, timer minutes, title and text color. The list comes from
 * setFocusRooms and is read by position when binding, choosing types and counting. A click on a
 * cell starts FocusDetail for a result through the context, which must be an Activity.
 */
package com.obsalio.cutememo.focus

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obsalio.cutememo.databinding.CellFocusBottomRightBinding
import com.obsalio.cutememo.databinding.CellFocusFullBinding
import com.obsalio.cutememo.databinding.CellFocusSimpleBinding
import com.obsalio.cutememo.model.bgicon.manager.BgIconManager
import com.obsalio.cutememo.model.focus.FocusRoom
import com.obsalio.cutememo.util.ImageUtil
import com.obsalio.cutememo.util.PreferenceUtil

class FocusRecyclerAdapter(internal var context: Context?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until setFocusRooms is called, and while it is null the adapter reports zero items.
     */
    internal var dataList: List<FocusRoom>? = null
    /**
     * viewType comes from getItemViewType: 1 gives the simple cell, 2 the bottom-right cell, and
     * any other value, in practice 0, the full cell.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = CellFocusSimpleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderSimple(binding)
            }
            2 -> {
                val binding = CellFocusBottomRightBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderBottomRight(binding)
            }
            else -> {
                val binding = CellFocusFullBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderFull(binding)
            }
        }
    }

    /**
     * Branches on holder.itemViewType, the same code that chose the holder class in
     * onCreateViewHolder, so each cast below matches the holder it receives.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (dataList != null) {
            val item = dataList?.get(position)
            if (item != null) {
                // The resolved icon name drives the drawable, the default text color and, for
                // bottom-right cells, the tint.
                val resId = BgIconManager.getBgIconNameWithDrawable(item)
                when (holder.itemViewType) {
                    1 -> {
                        //simple ...
                        val viewHolder = holder as ViewHolderSimple
                        // A missing timer value is shown as 30, so null appears as "30m".
                        val timerValue: Int = item.focusTimerValue ?: 30
                        viewHolder.binding.bgCellFocusSimple.background = ImageUtil.getLocalImageFromFileName(resId)
                        // The item's own color overrides the default color tied to the icon.
                        val textColor: Int = item.textColor ?: BgIconManager.getInstance().getColorByResId(resId)
                        viewHolder.binding.focusTimerCellFocusSimple.text = "${timerValue}m"
                        viewHolder.binding.titleCellFocusSimple.text = item.focusTitle
                        viewHolder.binding.focusTimerCellFocusSimple.setTextColor(textColor)
                        viewHolder.binding.titleCellFocusSimple.setTextColor(textColor)

                        // Request code 100 routes the result back to the hosting Activity. The
                        // shared element named "focusbg" animates this cell's background into
                        // FocusDetail. If context is not an Activity, the cast throws
                        // ClassCastException.
                        holder.itemView.setOnClickListener {
                            val intent = Intent(context, FocusDetail::class.java)
                            intent.putExtra("move_pas scode", 100)
                            intent.putExtra(PreferenceUtil.DDAY_MESSAGE_ROWID, item.id)
                            val options: ActivityOptions = ActivityOptions.makeSceneTransitionAnimation(context as Activity, viewHolder.binding.bgCellFocusSimple, "focusbg")
                            (context as Activity).startActivityForResult(intent, 100, options.toBundle())
                        }
                    }
                    2 -> {
                        //bottom right ...
                        val viewHolder = holder as ViewHolderBottomRight
                        // The tint comes from a color string passed to Color.parseColor, which
                        // throws IllegalArgumentException if the string cannot be parsed.
                        val bgColor = BgIconManager.getInstance().getBgColorByResId(resId)
                        viewHolder.binding.bgCellFocusBottomRight.backgroundTintList = ColorStateList.valueOf(Color.parseColor(bgColor))
                        val timerValue: Int = item.focusTimerValue ?: 30
                        // In this layout the icon is drawn as an image on a tinted background, not
                        // used as the cell background.
                        viewHolder.binding.bottomRightFocusCell.setImageDrawable(ImageUtil.getLocalImageFromFileName(resId))
                        val textColor: Int = item.textColor ?: BgIconManager.getInstance().getColorByResId(resId)
                        viewHolder.binding.timerValueCellFocusBottomRight.text = "${timerValue}m"
                        viewHolder.binding.titleCellFocusBottomRight.text = item.focusTitle
                        viewHolder.binding.timerValueCellFocusBottomRight.setTextColor(textColor)
                        viewHolder.binding.titleCellFocusBottomRight.setTextColor(textColor)

                        holder.itemView.setOnClickListener {
                            val intent = Intent(context, FocusDetail::class.java)
                            intent.putExtra("move_pas scode", 100)
                            intent.putExtra(PreferenceUtil.DDAY_MESSAGE_ROWID, item.id)
                            // The transition starts from the icon image rather than from the cell
                            // background.
                            val options: ActivityOptions = ActivityOptions.makeSceneTransitionAnimation(context as Activity, viewHolder.binding.bottomRightFocusCell, "focusbg")
                            (context as Activity).startActivityForResult(intent, 100, options.toBundle())
                        }
                    }
                    else -> {
                        //full ...
                        val viewHolder = holder as ViewHolderFull
                        val timerValue: Int = item.focusTimerValue ?: 30
                        // The full layout stretches the icon drawable across the whole cell
                        // background.
                        viewHolder.binding.bgCellFocusFull.background = ImageUtil.getLocalImageFromFileName(resId)
                        val textColor: Int = item.textColor ?: BgIconManager.getInstance().getColorByResId(resId)
                        viewHolder.binding.focusTimerCellFocusFull.text = "${timerValue}m"
                        viewHolder.binding.titleCellFocusFull.text = item.focusTitle
                        viewHolder.binding.focusTimerCellFocusFull.setTextColor(textColor)
                        viewHolder.binding.titleCellFocusFull.setTextColor(textColor)

                        holder.itemView.setOnClickListener {
                            val intent = Intent(context, FocusDetail::class.java)
                            intent.putExtra("move_pas scode", 100)
                            intent.putExtra(PreferenceUtil.DDAY_MESSAGE_ROWID, item.id)
                            val options: ActivityOptions = ActivityOptions.makeSceneTransitionAnimation(context as Activity, viewHolder.binding.bgCellFocusFull, "focusbg")
                            (context as Activity).startActivityForResult(intent, 100, options.toBundle())
                        }
                    }
                }
            }
        }
    }

    /**
     * "full" maps to 0 and "bottom_right" to 2. Anything else maps to 1, including a null type or
     * an item that is null. The match is case-sensitive, so "Full" gives 1.
     */
    override fun getItemViewType(position: Int): Int {
        dataList?.get(position)?.let {
            val type: String? = BgIconManager.getInstance().getTypeByResId(it.resId)
            // equals on a nullable String returns false for null rather than throwing, which sends
            // an unknown type to the simple layout.
            if (type.equals("full", false)) {
                return 0
            } else if (type.equals("bottom_right", false)) {
                return 2
            }
        }
        return 1
    }

    //데이터 관련 ...
    fun setFocusRooms(dataList: List<FocusRoom>) {
        // Only the reference is replaced, so the caller has to notify the adapter for the list to
        // redraw.
        this.dataList = dataList
    }

    override fun getItemCount(): Int {
        // Returns 0 before any list has been set.
        return if (dataList != null) dataList!!.size else 0
    }

    /**
     * Each holder keeps its binding so that onBindViewHolder can reach that layout's views
     * directly.
     */
    inner class ViewHolderSimple(val binding: CellFocusSimpleBinding) : RecyclerView.ViewHolder(binding.root)

    inner class ViewHolderBottomRight(val binding: CellFocusBottomRightBinding) : RecyclerView.ViewHolder(binding.root)

    inner class ViewHolderFull(val binding: CellFocusFullBinding) : RecyclerView.ViewHolder(binding.root)

}
