/*
 * Draws a dim layer over its whole area with an optional rounded-rect hole that reveals the target
 * view beneath, outlined by a stroke. Callers move or clear the hole with setHighlight and change
 * the dim color with setOverlayColor. Each setter stores its value and invalidates, so onDraw
 * repaints from the latest state.
 */
package com.obsalio.cutememo.tutorial

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.obsalio.cutememo.R

/**
 * 반투명 overlay 를 그리고 대상 뷰 영역만 또렷하게 강조하는 커스텀 뷰.
 */
class TutorialHighlightOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val overlayPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.tutorial_overlay_dim)
    }

    /**
     * CLEAR sets the pixels it covers to fully transparent, which cuts the hole in the dim fill.
     */
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = resources.getDimension(R.dimen.tutorial_highlight_stroke_width)
        color = ContextCompat.getColor(context, R.color.tutorial_highlight_stroke)
    }

    private var highlightRect: RectF? = null
    private var cornerRadius: Float = 0f

    init {
        // 하나의 Canvas 위에서 overlay 와 구멍을 분리해 보이도록 레이어를 사용한다.
        setLayerType(LAYER_TYPE_HARDWARE, null)
        // Not clickable or focusable, so the overlay itself takes no touch or focus.
        isClickable = false
        isFocusable = false
    }

    fun setOverlayColor(color: Int) {
        overlayPaint.color = color
        invalidate()
    }

    /**
     * The rect uses this view's coordinates and the radius applies on both axes; passing null dims
     * the whole view with no hole.
     */
    fun setHighlight(rect: RectF?, radius: Float) {
        highlightRect = rect
        cornerRadius = radius
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val rect = highlightRect
        // The offscreen layer holds the dim fill, so the CLEAR draw removes only this view's own
        // pixels in the hole.
        val saveCount = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), overlayPaint)
        if (rect != null) {
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, clearPaint)
            // The stroke is drawn after the clear so the outline stays visible around the hole's
            // edge.
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, strokePaint)
        }
        // Restoring composites the finished layer onto the canvas.
        canvas.restoreToCount(saveCount)
    }
}
