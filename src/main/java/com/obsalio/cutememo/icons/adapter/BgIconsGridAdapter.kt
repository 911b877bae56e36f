/*
 * Shows background icons as image cells in a RecyclerView and reports the tapped item's
 * BgIconParser to the listener. Assigning list redraws the whole grid. Each cell loads its image
 * from the parser's resIdsm file name and is shown at full opacity with the lock hidden. Clicks go
 * through the ViewHolder, which looks the item up by its current adapter position.
 */
package com.obsalio.cutememo.icons.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.obsalio.cutememo.databinding.BgiconItemBinding
import com.obsalio.cutememo.model.bgicon.BgIconParser
import com.obsalio.cutememo.util.ImageUtil

class BgIconsGridAdapter (private val listener: OnClickBgIconGridAdapterListener) :
    RecyclerView.Adapter<BgIconsGridAdapter.ViewHolder>() {

    var list : List<BgIconParser>? = null
        set(value) {
            field = value
            // No change ranges are given, so every cell is rebound whenever a list is assigned.
            // Assigning null empties the grid.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BgIconsGridAdapter.ViewHolder {
        val binding = BgiconItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BgIconsGridAdapter.ViewHolder, position: Int) {
        val parser: BgIconParser? = list!![position]

        if (parser==null) return

        val drawable = ImageUtil.getLocalImageFromFileName(parser.resIdsm)
        holder.imageView.setImageDrawable(drawable)
        // Alpha and lock visibility are reset on every bind because holders are recycled between
        // positions.
        holder.imageView.alpha = 1f
        holder.imageLock.visibility = View.GONE
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    inner class ViewHolder(val binding: BgiconItemBinding) : RecyclerView.ViewHolder(binding.root){
        internal var imageView: ImageView = binding.imageBgiconItem
        internal var imageLock: View = binding.imageLockItem

        init {
            binding.imageBgiconItem.setOnClickListener {
                itemClick()
            }
        }
        fun itemClick(){

            list?.let {
                // The range check drops taps while the holder has no valid position, such as when
                // adapterPosition is NO_POSITION (-1) during a layout change.
                if (adapterPosition in it.indices) {
                    val parser = it[adapterPosition]
                    listener.onClickItemBgIconGrid(parser)
                }
            }
        }
    }
    interface OnClickBgIconGridAdapterListener {
        fun onClickItemBgIconGrid(parser: BgIconParser)
    }
}
