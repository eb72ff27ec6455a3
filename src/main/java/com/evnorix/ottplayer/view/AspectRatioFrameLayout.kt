package com.evnorix.ottplayer.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.resources.StyleableAttributes
import kotlin.math.abs

/**
 * A {@link FrameLayout} that resizes itself to match a specified aspect ratio.
 */
class AspectRatioFrameLayout(
    context: Context, attrs: AttributeSet?,
) : FrameLayout(context, attrs) {
    enum class ResizeMode() {
        /**
         * Either the width or height is decreased to obtain the desired aspect ratio.
         */
        FIT,

        /**
         * The width is fixed and the height is increased or decreased to obtain the desired aspect
         * ratio.
         */
        FIXED_WIDTH,

        /**
         * The height is fixed and the width is increased or decreased to obtain the desired aspect
         * ratio.
         */
        FIXED_HEIGHT,

        /** The specified aspect ratio is ignored. */
        FILL,

        /**
         * Either the width or height is increased to obtain the desired aspect ratio while maximizing
         * the video size.
         */
        ZOOM,
    }

    interface AspectRatioListener {
    }

    companion object

    var aspectRatio: Float = 0f
        set(aspectRatio) {
            // Layout is requested only on an actual change, so repeated assignment does not
            // trigger a remeasure.
            if (aspectRatio != field) {
                field = aspectRatio
                requestLayout()
            }
        }
    var resizeMode: ResizeMode = ResizeMode.FIT
        set(resizeMode) {
            if (resizeMode != field) {
                field = resizeMode
                requestLayout()
            }
        }

    private val ratioUpdater = RatioUpdater()
    var aspectRatioListener: AspectRatioListener?
        get() = null
        set(listener) {

        }

    init {
        if (attrs != null) {
            val a = context.theme.obtainStyledAttributes(
                attrs,
                StyleableAttributes.attrsR,
                0, 0
            )
            aspectRatio = a.getFloat(StyleableAttributes.unusedCounter, 0f)
            // The styled int indexes values(), so reordering ResizeMode changes which mode a
            // layout attribute selects. An out-of-range value throws.
            resizeMode = ResizeMode.values()[a.getInt(
                StyleableAttributes.initialValue, ResizeMode.FIT.ordinal)
            ]
            // The TypedArray must be recycled after its values have been read.
            a.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With the default 0 or a negative ratio, the size measured by super is left unchanged.
        if (aspectRatio <= 0) {
            // Aspect ratio not set.
            return;
        }

        var width = measuredWidth
        var height = measuredHeight

        // This is float division, so a zero height yields infinity or NaN instead of throwing.
        val viewAspectRatio = width / height.toFloat()
        // A positive value means the requested ratio is wider than the view. For example, 16:9 in
        // a 1000x1000 view gives about 0.778, so FIT sets height to 562 and ZOOM sets width to
        // 1777.
        val aspectDeformation = aspectRatio / viewAspectRatio - 1
        // Within 1% the measured size is kept and no second measure pass runs.
        if (abs(aspectDeformation) <= .01f) {
            // We're within the allowed tolerance.
            ratioUpdater.scheduleUpdate(aspectRatio, viewAspectRatio, false /* isContentRatio */);
            return;
        }

        when (resizeMode) {
            ResizeMode.FIXED_WIDTH -> {
                height = (width / aspectRatio).toInt()
            }

            ResizeMode.FIXED_HEIGHT -> {
                width = (height * aspectRatio).toInt()
            }

            ResizeMode.ZOOM -> {
                if (aspectDeformation > 0) {
                    width = (height * aspectRatio).toInt()
                } else {
                    height = (width / aspectRatio).toInt()
                }
            }

            ResizeMode.FIT -> {
                if (aspectDeformation > 0) {
                    height = (width / aspectRatio).toInt()
                } else {
                    width = (height * aspectRatio).toInt()
                }
            }

            ResizeMode.FILL -> {}
        }
        ratioUpdater.scheduleUpdate(
            aspectRatio, viewAspectRatio,  true
                /* isContentRatio */
        )
        // Children are remeasured at exactly the adjusted size. FILL passes the size measured by
        // super.
        val widthMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        val heightMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /** Keeps the latest measured ratios and posts itself at most once until it has run. */
    internal inner class RatioUpdater : Runnable {
        private var pending = false
        private var ratio = 0f
        private var viewAspectRatio = 0f
        private var isContentRatio = false

        fun scheduleUpdate(ratio: Float, viewAspectRatio: Float, isContentRatio: Boolean) {
            this.ratio = ratio
            this.viewAspectRatio = viewAspectRatio
            this.isContentRatio = isContentRatio
            // Several measure passes before the posted run post only once, and run sees the latest
            // values.
            if (!pending) {
                pending = true
                this@AspectRatioFrameLayout.post(this)
            }
        }

        override fun run() {
            // Clearing the flag lets the next scheduleUpdate post again.
            pending = false
            aspectRatioListener
        }
    }
}
