/*
 * Draws a themed stroke: a rounded-rectangle outline on the left, then a horizontal line at mid
 * height from its right edge to the view's right edge.
 */
package eu.ralravik.RalraVik_cz.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.resources3.ColorIds
import app.resources3.DimenIds
import colors.ThemeResolver
import app.ui.util.DensityUtil

class NextDrawLinesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private val strokePaint: Paint
    val startOffset: Float

    init {
        val paint = Paint()
        paint.style = Paint.Style.STROKE
        paint.color = ThemeResolver.getColor(context, ColorIds.nextDrawLine)
        paint.isAntiAlias = true
        paint.strokeWidth = context.resources.getDimension(DimenIds.nextDrawLineStroke)
        strokePaint = paint

        // 8 * 3 + 2 = 26 dp, converted once to pixels; it is both the rectangle's right edge and
        // the line's start.
        startOffset = DensityUtil.dpToPxFloat(8 * 3 + 2)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val halfHeight = height * 0.5f
        val halfHeightS = height * 0.25f
        val halfHeightB = height * 0.75f

        val dx = -15f

        // The rectangle starts 15 px left of the view, so its left side lies outside the bounds.
        // Vertically it spans the middle half: in a 40 px tall view it runs from y 10 to 30, with
        // the line at 20.
        val rect = RectF(dx, halfHeightS, startOffset, halfHeightB)
        // The corner radii are 16 raw pixels, not converted from dp.
        canvas.drawRoundRect(rect, 8 * 2f, 8 * 2f, strokePaint)
        canvas.drawLine(startOffset, halfHeight, width.toFloat(), halfHeight, strokePaint)
    }

    companion object
}
