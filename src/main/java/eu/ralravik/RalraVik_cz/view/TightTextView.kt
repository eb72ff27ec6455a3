/*
 * Narrows a wrapped, multi-line text view to its widest line, removing the empty space the
 * standard measure leaves on the right when text wraps.
 */
package eu.ralravik.RalraVik_cz.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TightTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY || layout == null) {
            // This is a rigid width. Just use it!
            return
        }

        // Check width of each line
        val lineCount = layout.lineCount
        if (lineCount <= 1) {
            // Results would be the same as standard methods
            return
        }

        var maxLineWidth = 0f
        for (i in 0 until lineCount) {
            val lineWidth = layout.getLineWidth(i)
            maxLineWidth = kotlin.math.max(maxLineWidth, lineWidth)
        }

        // Example: lines of 180.4 and 250.2 px with 8 px compound padding on each side give
        // ceil(250.2) + 16 = 267, so a 300 px result is measured again with at most 267.
        val newWidth = kotlin.math.ceil(maxLineWidth).toInt() + compoundPaddingLeft + compoundPaddingRight

        // Measuring again only when the result is narrower keeps the height spec and never widens
        // the view.
        if (newWidth < measuredWidth) {
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(newWidth, MeasureSpec.AT_MOST),
                heightMeasureSpec
            )
        }
    }
}
