/*
 * A layout that inflates a label and an arrow image into itself and exposes the label. If the
 * styled attribute has a drawable, it is set on the arrow image and the image is made visible.
 */
package eu.ralravik.core.ui.text

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.resources3.ViewIds
import app.resources3.StyleableIds
import app.resources3.RawIds
import app.ui2.BindableArrowLayout

open class ArrowTextView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : BindableArrowLayout(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Property initializers and init blocks run in declaration order, so the layout is inflated
     * before setupAttributes looks up the arrow view.
     */
    val label: TextView = run {
        inflate(context, RawIds.arrowTextView, this)
        findViewById(ViewIds.label)
    }

    init {
        setupAttributes(attrs)
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(attrs, StyleableIds.arrowTextView, 0, 0)
            .apply {
                // The drawable is read before recycle(), because the typed array may not be used
                // after it is recycled.
                val drawable = getDrawable(StyleableIds.arrowTextViewDrawable)
                recycle()
                // With no drawable, the arrow keeps the visibility set in the inflated layout.
                drawable?.let {
                    findViewById<ImageView>(ViewIds.arrow).setImageDrawable(drawable)
                    findViewById<ImageView>(ViewIds.arrow).visibility = View.VISIBLE
                }
            }
    }
}
