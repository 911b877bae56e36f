/*
 * Shows a list of screenshot drawables in a RecyclerView, one row per CumoAiScreenshotItem.
 * submitItems replaces the list; onBindViewHolder passes each item with a flag for the final
 * position, and the holder loads the drawable through resourceContext and sets the row's end
 * margin. Every row's click calls the same onScreenshotClick callback, with no position passed.
 */
package com.obsalio.cutememo.plus

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.obsalio.cutememo.databinding.ItemCumoAiScreenshotBinding

internal class CumoAiScreenshotAdapter(
    private val resourceContext: Context,
    private val itemSpacingPx: Int,
    private val onScreenshotClick: () -> Unit
) : RecyclerView.Adapter<CumoAiScreenshotAdapter.ScreenshotViewHolder>() {

    private val items = mutableListOf<CumoAiScreenshotItem>()

    fun submitItems(newItems: List<CumoAiScreenshotItem>) {
        // Replaces rather than appends; notifyDataSetChanged rebinds every row, so the row that
        // used to be last regains its spacing.
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScreenshotViewHolder {
        val binding = ItemCumoAiScreenshotBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ScreenshotViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ScreenshotViewHolder, position: Int) {
        holder.bind(items[position], isLast = position == items.lastIndex)
    }

    override fun getItemCount(): Int = items.size

    inner class ScreenshotViewHolder(
        private val binding: ItemCumoAiScreenshotBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CumoAiScreenshotItem, isLast: Boolean) {
            binding.imageAiScreenshot.setImageDrawable(
                AppCompatResources.getDrawable(resourceContext, item.drawableResId)
            )
            binding.root.setOnClickListener { onScreenshotClick() }

            val lp = (binding.root.layoutParams as? RecyclerView.LayoutParams)
                ?: RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.WRAP_CONTENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
            // Spacing goes only between rows: with three items and itemSpacingPx 8, positions 0
            // and 1 get an 8 px end margin and position 2 gets 0.
            lp.marginEnd = if (isLast) 0 else itemSpacingPx
            binding.root.layoutParams = lp
        }
    }
}
