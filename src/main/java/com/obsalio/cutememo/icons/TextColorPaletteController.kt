/*
 * Builds a row of round color buttons inside the given container and keeps their outline strokes
 * and an optional indicator view in step with the current text color. The row has an
 * advanced-picker button first, then one button per preset color. render must run first: it
 * rebuilds the row and remembers the buttons that updateSelection later restyles. A preset click
 * reports the color through onQuickSelect and then applies it locally. The picker button only
 * calls onRequestAdvancedPicker, so a color chosen there reaches the row only when updateSelection
 * is called with it. Colors are compared with their alpha forced to fully opaque.
 */
package com.obsalio.cutememo.icons

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.google.android.material.button.MaterialButton
import com.obsalio.cutememo.R

/**
 * Renders the text color palette and keeps the selection stroke and indicator in sync.
 */
class TextColorPaletteController(
    private val context: Context,
    private val container: LinearLayout,
    private val indicatorView: View?,
    private val onQuickSelect: (Int) -> Unit,
    private val onRequestAdvancedPicker: () -> Unit
) {

    // Quick-select colors shown after the advanced picker button.
    private val presetColors: List<Int> = listOf(
        0xFF1F1F21.toInt(),
        0xFF2D2F34.toInt(),
        0xFF3D3A3F.toInt(),
        0xFF4A3B30.toInt(),
        0xFF5C4335.toInt(),
        0xFF6E4C3D.toInt(),
        0xFF7A4E65.toInt(),
        0xFF364A5E.toInt(),
        0xFF1F5C5E.toInt(),
        0xFF336D45.toInt(),
        0xFF5A6A2C.toInt(),
        0xFF85721D.toInt(),
        0xFF9C5A15.toInt(),
        0xFFB24321.toInt(),
        0xFFA1364A.toInt(),
        0xFF804A8F.toInt(),
        0xFF6B6E8F.toInt(),
        0xFF556D7F.toInt(),
        0xFF4B5563.toInt(),
        0xFF6C6F73.toInt()
    )

    /**
     * Preset buttons in display order. Each render call clears and refills it, and these are the
     * only buttons updateSelection walks through.
     */
    private val textColorButtons: MutableList<MaterialButton> = mutableListOf()
    /**
     * Null until render runs; after that, updateSelection gives it the selected stroke whenever no
     * preset matches.
     */
    private var colorPickerButton: MaterialButton? = null

    fun render(initialColor: Int?) {
        val resources = context.resources
        val circleSize = resources.getDimensionPixelSize(R.dimen.memo_color_circle_size)
        val circleSpacing = resources.getDimensionPixelSize(R.dimen.memo_color_circle_spacing)
        val pickerIconSize = resources.getDimensionPixelSize(R.dimen.memo_color_circle_icon_size)
        val strokeSubtle = resources.getDimensionPixelSize(R.dimen.memo_color_circle_stroke_subtle)
        val strokeDefaultColor = ColorStateList.valueOf(
            ContextCompat.getColor(context, R.color.gray2)
        )

        // Clearing both the views and the list lets render run again without duplicating buttons
        // or keeping references to removed ones.
        container.removeAllViews()
        textColorButtons.clear()

        val picker = createColorCircleButton(circleSize, circleSpacing).apply {
            setIcon(ContextCompat.getDrawable(context, R.drawable.ic_color_picker_circle))
            // A null tint keeps the drawable's own colors instead of recoloring it with the
            // button's icon tint.
            iconTint = null
            iconSize = pickerIconSize
            backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(context, R.color.white)
            )
            contentDescription = context.getString(R.string.memo_text_color_picker_content_description)
            setOnClickListener {
                onRequestAdvancedPicker()
            }
        }
        container.addView(picker)
        colorPickerButton = picker

        presetColors.forEach { color ->
            val requiresStroke = color.isNearWhite()
            val button = createColorCircleButton(circleSize, circleSpacing).apply {
                backgroundTintList = ColorStateList.valueOf(color)
                contentDescription = context.getString(
                    R.string.memo_text_color_chip_content_description,
                    hexString(color)
                )
                // The color is stored on the view itself, so updateSelection matches buttons by
                // tag rather than by position in presetColors.
                setTag(R.id.tag_color_value, color)
                setTag(R.id.tag_color_requires_stroke, requiresStroke)
                if (requiresStroke) {
                    strokeWidth = strokeSubtle
                    strokeColor = strokeDefaultColor
                }
                setOnClickListener {
                    onQuickSelect(color)
                    updateIndicator(color)
                    updateSelection(color)
                }
            }
            container.addView(button)
            textColorButtons.add(button)
        }

        // With a null initial color nothing is selected, and the indicator keeps whatever state it
        // already had.
        initialColor?.let {
            updateIndicator(it)
            updateSelection(it)
        }
    }

    /**
     * Restyles every preset button. The one whose opaque color equals the given color gets the
     * white selected stroke, and the others fall back to their subtle or empty stroke. Called
     * before render, it finds no buttons and only updates the indicator.
     */
    fun updateSelection(color: Int) {
        val normalized = normalizeColor(color)
        val selectedStroke = context.resources.getDimensionPixelSize(R.dimen.memo_color_circle_stroke_selected)
        val subtleStroke = context.resources.getDimensionPixelSize(R.dimen.memo_color_circle_stroke_subtle)
        val selectedColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))
        val defaultColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gray2))
        var presetMatched = false
        textColorButtons.forEach { button ->
            val presetColor = button.getTag(R.id.tag_color_value) as? Int ?: return@forEach
            val needsStroke = button.getTag(R.id.tag_color_requires_stroke) as? Boolean ?: false
            if (presetColor.isSameColor(normalized)) {
                presetMatched = true
                button.strokeWidth = selectedStroke
                button.strokeColor = selectedColor
            } else {
                button.strokeWidth = if (needsStroke) subtleStroke else 0
                button.strokeColor = if (needsStroke) defaultColor else ColorStateList.valueOf(Color.TRANSPARENT)
            }
        }
        // The picker button is highlighted only when no preset matches the color.
        if (presetMatched) {
            colorPickerButton?.let { picker ->
                picker.strokeWidth = 0
                picker.strokeColor = ColorStateList.valueOf(Color.TRANSPARENT)
            }
        } else {
            colorPickerButton?.let { picker ->
                picker.strokeWidth = selectedStroke
                picker.strokeColor = selectedColor
            }
        }
        // The indicator receives the raw color, so an exactly transparent value hides it even when
        // no preset matched.
        updateIndicator(color)
    }

    private fun createColorCircleButton(size: Int, spacing: Int): MaterialButton {
        return MaterialButton(context, null, R.attr.materialIconButtonStyle).apply {
            layoutParams = LinearLayout.LayoutParams(size, size).apply {
                setMargins(0, 0, spacing, 0)
            }
            insetTop = 0
            insetBottom = 0
            iconPadding = 0
            minimumWidth = size
            minimumHeight = size
            // Half the side length turns the square button into a circle. Insets are zeroed so the
            // drawn shape fills the full size.
            cornerRadius = size / 2
            rippleColor = ColorStateList.valueOf(
                ContextCompat.getColor(context, R.color.white30)
            )
            strokeWidth = 0
            strokeColor = ColorStateList.valueOf(Color.TRANSPARENT)
            icon = null
        }
    }

    private fun isSameColor(first: Int, second: Int): Boolean =
        normalizeColor(first) == normalizeColor(second)

    @JvmName("isSameColorTo")
    private fun Int.isSameColor(other: Int): Boolean = isSameColor(this, other)

    private fun Int.isNearWhite(): Boolean =
        ColorUtils.calculateLuminance(this) > 0.85

    /**
     * Forces alpha to 0xFF, so 0x80123456 becomes 0xFF123456 and colors that differ only in
     * transparency compare equal.
     */
    private fun normalizeColor(value: Int): Int =
        ColorUtils.setAlphaComponent(value, 0xFF)

    /**
     * Drops the alpha byte and prints six upper-case hex digits for the chip's content
     * description, so 0x80123456 gives "123456".
     */
    private fun hexString(color: Int): String =
        String.format("%06X", normalizeColor(color) and 0xFFFFFF)

    private fun updateIndicator(color: Int) {
        indicatorView?.let {
            // Only the exact value 0 hides the indicator. For example, 0x00123456 is not treated
            // as transparent here and is shown fully opaque after normalizing.
            if (color == Color.TRANSPARENT) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                it.backgroundTintList = ColorStateList.valueOf(normalizeColor(color))
            }
        }
    }
}
