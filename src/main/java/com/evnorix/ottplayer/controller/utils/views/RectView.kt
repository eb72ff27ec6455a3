/*
 * Draws a view split across its width into two filled rectangles. The left one spans
 * horizontalFraction of the width in leftColor, and the rest is drawn in rightColor. Colors and
 * fraction can be set through XML attributes.
 */
package com.evnorix.ottplayer.controller.utils.views

import tabs4.ViewStyleables

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class RectView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint: Paint = Paint()

    private var leftColor: Int = 0xFFFFFFFF.toInt()
    private var rightColor: Int = 0xFF888888.toInt()

    var horizontalFraction: Float = 1F
       set(value) {
           field = value
           // Calls invalidate so that a new fraction is drawn without any other trigger.
           invalidate()
       }

    init {
        if (attrs != null) {
            val ta = context.theme.obtainStyledAttributes(attrs, ViewStyleables.RectView, 0, 0)
            leftColor = ta.getColor(ViewStyleables.RectView_leftColor, leftColor)
            rightColor = ta.getColor(ViewStyleables.RectView_rightColor, rightColor)
            horizontalFraction = ta.getFloat(ViewStyleables.RectView_horizontalFraction, horizontalFraction)
            // Recycles the typed array once all three values are read. It must not be read after
            // this.
            ta.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        paint.color = leftColor
        // With width 200 and fraction 0.25, the left rectangle covers x 0 to 50 and the right one
        // covers 50 to 200.
        canvas.drawRect(0f, 0f, width * horizontalFraction, height.toFloat(), paint)
        paint.color = rightColor
        canvas.drawRect(width * horizontalFraction, 0f, width.toFloat(), height.toFloat(), paint)
    }
}
