/*
 * A time bar drawn as a thin white line with a hollow ring as the playhead and three kinds of
 * round marks: a red dot, a labeled orange circle and a labeled half red, half orange circle. The
 * buffered and progress hooks draw nothing, so only the bar, the marks and the playhead appear.
 * The playhead, the marks and their text all scale with scale.
 */
package com.evnorix.ottplayer.ralravik.controller.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet

import timebar.BaseTimeBar

import tabs4.dp

class RalravikTimeBar(context: Context, attrs: AttributeSet?) : BaseTimeBar(context, attrs) {

    companion object {
        /**
         * Thickness of the bar, which drawBar centers vertically within the given height.
         */
        private val barHeight: Float = 2f.dp.toFloat()
        /**
         * Playhead radius before scaling, half of 30f.dp.
         */
        private val baseMarkRadius = (30f.dp)/2f
        private val markStrokeWidth = 1.25f.dp
    }

    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // DST_OUT removes existing pixels wherever this paint draws, so drawing a disc with it
        // cuts a hole.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        style = Paint.Style.FILL
    }

    /**
     * A getter, so it is computed again on every read and picks up any change to scale.
     */
    private val markRadius: Float get() = baseMarkRadius*scale

    class DotMark(position: Long): BaseMark(position) {
        companion object {
            val outerRadius = 5f.dp
            val innerRadius = 4f.dp
            val redColor: Int = Color.parseColor("#ffDB2204")
        }

        /**
         * Draws a white disc with a slightly smaller red disc on top, which leaves a thin white
         * rim. pixelRight and pixelTop are not used.
         */
        override fun draw(canvas: Canvas, paint: Paint, scale: Float, x: Float, y: Float, pixelRight: Float, pixelTop: Float) {
            paint.color = Color.WHITE
            canvas.drawCircle(x, y, outerRadius*scale, paint)
            paint.color = redColor
            canvas.drawCircle(x, y, innerRadius*scale, paint)
        }
    }

    /**
     * A white-rimmed circle split diagonally into red and orange halves, with the label drawn as
     * centered bold white text.
     */
    class LabeledRedMark(position: Long, private val label: Int): BaseMark(position) {
        companion object {
            val outerRadius = 10f.dp
            val innerRadius = 9f.dp
            val redColor = Color.parseColor("#ffDB2204")
            val orangeColor = Color.parseColor("#ffEEAA1E")
        }

        private val bounds = RectF()

        override fun draw(canvas: Canvas, paint: Paint, scale: Float, x: Float, y: Float, pixelRight: Float, pixelTop: Float) {
            paint.color = Color.WHITE
            canvas.drawCircle(x, y, outerRadius*scale, paint)
            val innerRadius = innerRadius*scale
            // A square around the inner circle, which both arcs fill as wedges.
            bounds.set(x - innerRadius, y - innerRadius, x + innerRadius, y + innerRadius)
            paint.color = redColor
            // Android angles run clockwise, so -45 to 135 degrees is the lower right half.
            // useCenter true makes it a filled wedge.
            canvas.drawArc(bounds, -45F, 180F, true, paint)
            paint.color = orangeColor
            // From -225 to -45 degrees is the upper left half, so the two halves meet on a
            // diagonal.
            canvas.drawArc(bounds, -225F, 180F, true, paint)
            paint.color = Color.WHITE
            paint.textSize = 12f.dp * scale
            paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)

            // Centers the text. x moves left by half the text width. The baseline moves by minus
            // half of (descent + ascent): with ascent -12 and descent 3 it lands at y + 4.5.
            canvas.drawText(
                label.toString(), x - paint.measureText(label.toString()) / 2,
                y - (paint.descent() + paint.ascent()) / 2, paint
            )
        }
    }

    /**
     * The same layout as LabeledRedMark, but with a plain orange inner circle.
     */
    class LabeledYellowMark(position: Long, val label: Int): BaseMark(position) {
        companion object {
            val outerRadius = 10f.dp
            val innerRadius = 9f.dp
            val orangeColor = Color.parseColor("#ffEEAA1E")
        }

        override fun draw(canvas: Canvas, paint: Paint, scale: Float, x: Float, y: Float, pixelRight: Float, pixelTop: Float) {
            paint.color = Color.WHITE
            canvas.drawCircle(x, y, outerRadius*scale, paint)
            paint.color = orangeColor
            canvas.drawCircle(x, y, innerRadius*scale, paint)

            paint.color = Color.WHITE
            paint.textSize = 12f.dp * scale
            paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)

            canvas.drawText(
                label.toString(), x - paint.measureText(label.toString()) / 2,
                y - (paint.descent() + paint.ascent()) / 2, paint
            )
        }
    }

    init {
        // Sample content for the layout editor only: position 30 of duration 100 with five marks.
        if (isInEditMode) {
            position = 30
            setDuration(100L)
            marks += arrayOf(DotMark(35L), DotMark(65L))
            marks += arrayOf(LabeledYellowMark(20L, 1), LabeledYellowMark(50L, 2))
            marks += arrayOf(LabeledRedMark(85L, 3))
        }
    }

    override fun drawBuffered(
        canvas: Canvas,
        paint: Paint,
        bufferedPosition: Float,
    ) {
        // The buffered range is not drawn
    }

    override fun drawBar(canvas: Canvas, paint: Paint, x: Float, y: Float, width: Float, height: Float) {
        paint.color = Color.WHITE
        // With height 40 and a barHeight of 2, the rectangle spans y + 19 to y + 21.
        canvas.drawRect(x, y + (height - barHeight)/2f, x + width, y + (height + barHeight)/2f, paint)
    }

    override fun drawPlayhead(canvas: Canvas, paint: Paint, x: Float, y: Float) {
        // Fills a disc, then clears a smaller disc inside it, leaving a ring markStrokeWidth
        // thick.
        canvas.drawCircle(x, y, markRadius, paint)
        canvas.drawCircle(x, y, markRadius - markStrokeWidth, clearPaint)
    }

    /**
     * Reports the scaled playhead radius as the horizontal offset.
     */
    override fun getHorizontalOffset() = markRadius

    // The played part of the bar is not drawn separately
    override fun drawProgress(
        canvas: Canvas,
        paint: Paint,
        x: Float,
        y: Float,
        width: Float,
        height: Float,
        progressX: Float
    ) {

    }
}
