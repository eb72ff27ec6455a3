package ui.timebar

import common.DimenUtils
import common.ViewStyleables
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.player5.SynchronizedCollectionWrapper
import app.util5.ThreadUtils
import kotlin.math.ceil
import kotlin.math.min
import kotlin.reflect.KClass

/**
 * Base view class for creating time bar views that extend [android.view.View].
 */
abstract class BaseTimeBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Listener interface for tracking the position of the time indicator (position) in the time bar.
     */
    interface PositionMarkListener {
        /** Called when the time bar starts scrubbing at [position]. */
        fun onScrubStart(position: Long)

        /** Called when the user scrubs to a new position. This is an intermediary step. */
        fun onScrubMove(position: Long)

        /** Called when the user finishes scrubbing and has landed on a new position. This is the true final position. */
        fun onScrubStop(position: Long)
    }

    /**
     * Class representing a mark on the time bar.
     */
    abstract class BaseMark(val time: Long) {

        /**
         * Method for drawing the time bar mark.
         * @param canvas The canvas to draw on.
         * @param paint The paint to draw with.
         * @param scale The scale of the view.
         * @param x The x-position of the mark.
         * @param y The y-position of the mark.
         * @param width The width of the time bar.
         * @param height The height of the time bar.
         */
        abstract fun draw(canvas: Canvas, paint: Paint, scale: Float, x: Float, y: Float, width: Float, height: Float)
    }

    /**
     * Polls about every 16 ms and runs each update on the main thread, so view fields are only
     * touched there; starts itself on construction.
     */
    private inner class WindowUpdater(var touchFraction: Float, var touchOffset: Long) : Thread("CRaTimeBarWindowUpdater") {
        var stopped = false
        var lastPosition = Long.MIN_VALUE

        init {
            start()
        }

        fun requestStop() = synchronized(this) { stopped = true }

        fun updateTouch(touchFraction: Float, touchOffset: Long) {
            this.touchFraction = touchFraction
            this.touchOffset = touchOffset
        }

        fun updateWindow() {
            if (synchronized(this) { stopped }) return

            val localWindowDuration = windowDuration

            if (localWindowDuration != null) {
                // Within 25% of either edge the window scrolls, faster the closer the touch is.
                // Example: fraction 0.125 with speed 120000 moves it back by 60000 ms per tick.
                if (touchFraction < 0.25F && windowStart > 0) {
                    windowStart += (((touchFraction - 0.25F) / 0.25F) * windowMoveSpeed).toLong()
                } else if (1F - touchFraction < 0.25F && windowStart + localWindowDuration < duration) {
                    windowStart += min((1F - ((1F - touchFraction) / 0.25F)).times(windowMoveSpeed).toLong(), duration - localWindowDuration)
                }

                // Keeps the window inside the timeline after scrolling; the result is windowStart
                // from 0 through duration minus window length.
                windowStart = ThreadUtils.clampLong(windowStart, 0L, duration - localWindowDuration)
            }

            val newPosition = windowStart + touchOffset

            // Checked under the same lock as requestStop, so once stop is requested no further
            // scrub move is reported.
            synchronized(this) {
                if ((newPosition != lastPosition) && !stopped) {
                    touchPosition = newPosition
                    lastPosition = newPosition
                    invalidate()
                    markTouchPosition = newPosition
                    // Listeners hear about a move only when the position actually changed since
                    // the last tick.
                    onPositionMarkListeners.forEach { i -> i.onScrubMove(newPosition) }
                }
            }
        }

        override fun run() {
            // stopped is read without the lock, so the loop can make one more pass after
            // requestStop.
            while (!stopped) {
                ThreadUtils.runOnMainThread {
                    updateWindow()
                }

                try {
                    sleep(16L)
                } catch (ignored: InterruptedException) {
                }
            }
        }
    }

    /** The duration of the whole time bar in milliseconds. */
    var duration: Long = 0

    /** The time at the start of the time bar's current viewing window in milliseconds. */
    private var windowStart: Long = 0

    /** The duration of the time bar's current viewing window in milliseconds. */
    var windowDuration: Long? = null
        set(value) {
            // Re-centres the window on the playback position when the window length changes and is
            // shorter than the whole duration. Example: position 50000, window 20000, duration
            // 100000 gives windowStart 40000.
            if (field != value) {
                value?.let {
                    if (duration > it) {
                        windowStart = min(position - (it / 2L), duration - it).coerceAtLeast(0L)
                    }
                }
            }

            // Set after the window is recomputed, because the check above compares against the old
            // value.
            field = value
        }

    /** The bitmap used for drawing the time bar. */
    private lateinit var bitmap: Bitmap

    /** The canvas used for drawing the time bar, backed by [bitmap]. */
    private lateinit var bitmapCanvas: Canvas

    /** The touch position on the time bar, if the time bar is currently scrubbed. */
    private var touchPosition: Long? = null

    /** Thread that updates the touch position every frame. */
    private var windowUpdater: WindowUpdater? = null

    /** The paint used for drawing the time bar's background, progress, buffered range and time indicator (position) marks. */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    /** The scrubbed position in milliseconds, if the time bar is currently scrubbed. */
    protected var markTouchPosition: Long? = null
        private set

    /** The marks used for timestamping. */
    private val generatedMarks = ArrayList<BaseMark>()

    /** The listeners for position (time indicator) scrubbing events. */
    val onPositionMarkListeners: MutableCollection<PositionMarkListener> = SynchronizedCollectionWrapper(HashSet())

    /** The scaling density of the view. */
    val scale: Float

    /** The playback position of the player in milliseconds. */
    var position: Long = 0
        set(value) {
            if (field != value) {
                val localWindowDuration = windowDuration

                // While pressed, the scrub logic owns the window, so playback updates must not
                // move it.
                if (!isPressed && (localWindowDuration != null)) {
                    // Outside the visible window it jumps to centre the new position; near the end
                    // it pins to the last full window.
                    if ((value < windowStart) || (value > windowStart + localWindowDuration)) {
                        windowStart = ThreadUtils.clampLong(value - (localWindowDuration / 2), 0L, duration - localWindowDuration)
                    } else if (value + (localWindowDuration / 2) > duration) {
                        windowStart = duration - localWindowDuration
                    }
                }
            }

            field = value
        }

    /** The buffered position of the player in milliseconds. */
    var bufferedPosition: Long = 0

    /** How fast the viewing window moves while scrubbing near the edges of a windowed time bar. */
    var windowMoveSpeed: Long = 120000L

    /** The color of the position (time indicator) marks. */
    var positionMarkColor = -1

    /** The color of the time bar's progress. */
    var progressBarColor = -1

    /** The time indicators (position timestamps). */
    val marks: MutableCollection<BaseMark> = ArrayList()

    init {
        if (attrs != null) {
            // Styled attributes are read only when attrs are given; the typed array is recycled
            // right after.
            context.theme.obtainStyledAttributes(attrs, ViewStyleables.timeBar, 0, 0).apply {
                scale = getFloat(ViewStyleables.timeBarScale, 1F)
                positionMarkColor = getColor(ViewStyleables.timeBarPositionMarkColor, positionMarkColor)
                progressBarColor = getColor(ViewStyleables.timeBarProgressBarColor, progressBarColor)
            }.recycle()
        } else {
            scale = 1F
        }
    }

    /**
     * Removes all generated marks of a specified [BaseMark] extension.
     * @param clazz The extension class of the mark.
     */
    private fun removeMarksOfType(clazz: KClass<out BaseMark>) {
        // Walks indices from the end so removeAt does not shift the ones not yet visited.
        generatedMarks.indices.reversed().forEach { i ->
            if (generatedMarks[i]::class == clazz) {
                generatedMarks.removeAt(i)
            }
        }
    }

    /**
     * Generates time indicator marks on scrubbing.
     */
    private fun generateMarks() {
        windowDuration?.let {
            // Spacing is a third of the window, so about three marks span the window. Example:
            // window 30000 and duration 100000 give spacing 10000 and 10 marks.
            val scale = it / 3f
            val markCount = ceil(duration / scale).toInt()
            val positionAdj = windowStart % it

            for (i in 0 until markCount) {
                val time = (positionAdj + (i * scale)).toLong()
                generatedMarks.add(LineMark(time))
            }
        }
    }

    /**
     * Method for converting a given time to an x-axis position on the time bar.
     */
    fun positionToX(time: Long): Float {
        // Maps a time into the bar's drawable width relative to the window start; with no window
        // the whole duration is shown. Zero duration or window divides by zero.
        return (paddingLeft + horizontalOffset) + (((width - paddingLeft - paddingRight - (horizontalOffset * 2f)) * (time.toFloat() - windowStart)) / (windowDuration ?: duration))
    }

    /**
     * Method for calculating the horizontal padding of the time bar.
     */
    protected abstract val horizontalOffset: Float

    /**
     * Method for calculating the position indicator's x-axis position.
     */
    protected val positionMarkLocation: Float
        get() {
            val time = (touchPosition ?: position)
            val screenTime = (windowDuration ?: duration)
            val barWidth = (width - paddingLeft - paddingRight).toFloat()
            // Clamped to the 0..1 fraction so the indicator stays on the bar even when the time is
            // outside the window.
            return paddingLeft + horizontalOffset + (barWidth - horizontalOffset * 2f) * ThreadUtils.clampFloat(((time - windowStart).toFloat() / screenTime), 0f, 1f)
        }

    /**
     * Method for drawing the background shape of the time bar.
     * @param canvas The view's time bar canvas.
     * @param paint The paint used to draw painting.
     * @param displayX The x-position of the time bar.
     * @param y The y-position of the time bar.
     * @param width The width of the time bar.
     * @param height The height of the time bar.
     */
    protected abstract fun drawBackground(canvas: Canvas, paint: Paint, displayX: Float, y: Float, width: Float, height: Float)

    /**
     * Method for drawing the buffered range of the time bar.
     * @param canvas The view's time bar canvas.
     * @param paint The paint used to draw painting.
     * @param x The buffered position's x-position of the time bar.
     */
    protected abstract fun drawBufferedRange(canvas: Canvas, paint: Paint, x: Float)

    /**
     * Method for drawing the progress shape of the time bar.
     * @param canvas The view's time bar canvas.
     * @param paint The paint used to draw painting.
     * @param displayX The x-position of the time bar.
     * @param y The y-position of the time bar.
     * @param width The width of the time bar.
     * @param height The height of the time bar.
     * @param x The progress position's x-position of the time bar.
     */
    protected abstract fun drawProgress(canvas: Canvas, paint: Paint, displayX: Float, y: Float, width: Float, height: Float, x: Float)

    /**
     * Method for drawing the indicator(s) on the time bar.
     * @param canvas The view's time bar canvas.
     * @param paint The paint used to draw painting.
     * @param x The position's x-position of the time indicator.
     * @param y The position's y-position of the time indicator.
     */
    protected abstract fun drawPositionMark(canvas: Canvas, paint: Paint, x: Float, y: Float)

    /**
     * Method for drawing the time marks on the time bar.
     * @param marksToDraw A [MutableCollection] containing the indicators to draw.
     * @param width The width of the time bar.
     * @param height The height of the time bar.
     */
    private fun drawMarks(marksToDraw: MutableCollection<BaseMark>, width: Float, height: Float) {
        marksToDraw.forEach { mark ->
            val leftX = (paddingLeft + horizontalOffset)
            val screenTime = (windowDuration ?: duration).toFloat()
            val viewWidth = width
            val previousWindowDuration = mark.time - windowStart
            val x = leftX + (previousWindowDuration * viewWidth) / screenTime

            // Marks outside the visible window are skipped rather than drawn off the bar.
            if (x >= leftX && x <= leftX + viewWidth) {
                mark.draw(bitmapCanvas, paint, scale, x, paddingTop + height / 2f, width, height)
            }
        }
    }

    /**
     * Method for drawing the time bar.
     * Calls [drawBackground], [drawBufferedRange], [drawProgress] and [drawPositionMark] and draws the marks.
     * @param canvas The canvas to draw on.
     * @param paint The paint to draw with.
     * @param width The width of the time bar.
     * @param height The height of the time bar.
     */
    protected open fun drawTimeBar(canvas: Canvas, paint: Paint, width: Float, height: Float) {
        // Drawing order sets layering: generated marks sit under the position indicator, user
        // marks above it.
        drawBackground(canvas, paint, paddingLeft + horizontalOffset, paddingTop.toFloat(), width, height)
        drawBufferedRange(canvas, paint, positionToX(bufferedPosition))
        drawProgress(canvas, paint, paddingLeft + horizontalOffset, paddingTop.toFloat(), width, height, positionToX(position))
        drawMarks(generatedMarks, width, height)
        drawPositionMark(canvas, paint, positionMarkLocation, paddingTop + height / 2f)
        drawMarks(marks, width, height)
    }

    override fun onDraw(canvas: Canvas) {
        if (width <= 0 || height <= 0) {
            return
        }

        // The backing bitmap is recreated only when the view size changes; otherwise it is cleared
        // to transparent with DST_OUT.
        if (!::bitmap.isInitialized || bitmap.width != width || bitmap.height != height) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmapCanvas = Canvas(bitmap)
        } else {
            bitmapCanvas.drawColor(Color.WHITE, PorterDuff.Mode.DST_OUT)
        }

        // Bar width excludes padding and horizontalOffset on both sides, matching positionToX.
        val barWidth = (width - paddingLeft - paddingRight).toFloat() - (horizontalOffset * 2f)
        val barHeight = (height - paddingTop - paddingBottom).toFloat()
        drawTimeBar(bitmapCanvas, paint, barWidth, barHeight)
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Raw fraction can fall outside 0..1 when the finger leaves the bar; the offset is clamped
        // below, but the fraction passed on to the updater is not.
        val fraction = (event.x - paddingLeft - horizontalOffset) / (width - paddingLeft - paddingRight - (horizontalOffset * 2f))
        val positionOffset = (((windowDuration ?: duration) * fraction)).toLong()
        val touchOffset = ThreadUtils.clampLong(positionOffset, 0L, (windowDuration ?: duration))
        val previousTouchPosition = (windowStart + touchOffset)
        touchPosition = previousTouchPosition

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Calls the superclass directly because setPressed is overridden to ignore outside
                // callers, so only touch handling changes the pressed state.
                super.setPressed(true)
                // Stops parents such as scroll containers from taking the gesture mid-scrub.
                parent.requestDisallowInterceptTouchEvent(true)

                // Scrub marks are only needed when the window is shorter than the full duration.
                windowDuration?.also {
                    if (duration > it) {
                        generateMarks()
                    }
                }

                markTouchPosition = touchPosition
                onPositionMarkListeners.forEach { i -> i.onScrubStart(touchPosition!!) }
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                super.setPressed(false)
                parent.requestDisallowInterceptTouchEvent(false)

                // Runs only if a scrub was in progress; a cancel ends scrubbing without reporting
                // a stop or moving the position.
                touchPosition?.also {
                    windowUpdater?.requestStop()

                    windowUpdater = null
                    touchPosition = null
                    removeMarksOfType(LineMark::class)
                    markTouchPosition = null

                    if (event.action == MotionEvent.ACTION_UP) {
                        onPositionMarkListeners.forEach { i -> i.onScrubStop(it) }
                        // Assigned after isPressed is cleared, so the position setter may recentre
                        // the window.
                        position = it
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // The first move starts the updater thread; later moves only feed it the new
                // touch.
                windowUpdater?.updateTouch(fraction, touchOffset) ?: run {
                    windowUpdater = WindowUpdater(fraction, touchOffset)
                }
            }
        }

        invalidate()
        return true
    }

    /**
     * Pressed state is driven solely by onTouchEvent via super.setPressed.
     */
    @Suppress("UNUSED_PARAMETER")
    override fun setPressed(pressed: Boolean) {
    }

    /** Mark drawn as a short vertical line while scrubbing. */
    private class LineMark(time: Long) : BaseMark(time) {
        companion object {
            val WIDTH = DimenUtils.dpToPx(1F)
            val HEIGHT = DimenUtils.dpToPx(10F)
        }

        override fun draw(canvas: Canvas, paint: Paint, scale: Float, x: Float, y: Float, width: Float, height: Float) {
            paint.color = Color.WHITE
            canvas.drawRect(x - (WIDTH / 2F), y - (HEIGHT / 2F), x + (WIDTH / 2F), y + (HEIGHT / 2F), paint)
        }
    }
}
