/*
 * Picks a text size in density-independent pixels for a TextView from the length of the string
 * bound to it. The small range is tested first, so it wins whenever both thresholds match. With
 * the defaults, "ABCDEF" (6 chars) gets 8, "ABCDE" (5) gets 9 and "ABCD" gets 10. If
 * smallLengthThreshold is not above mediumLengthThreshold, the medium size is never reached.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item

import android.util.TypedValue
import android.widget.TextView
import filler.DefaultFiller

class AdaptiveTextSizeBinder(val defaultTextSize: Float = 10f,
                             val mediumTextSize: Float = 9f,
                             val smallTextSize: Float = 8f,
                             val mediumLengthThreshold: Int = 5,
                             val smallLengthThreshold: Int = 6) : DefaultFiller<String, TextView> {

    override fun bind(model: String, viewHolder: TextView) {
        when (model.length) {
            in smallLengthThreshold .. Int.MAX_VALUE -> viewHolder.setTextSize(TypedValue.COMPLEX_UNIT_DIP, smallTextSize)
            in mediumLengthThreshold .. Int.MAX_VALUE -> viewHolder.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mediumTextSize)
            else -> viewHolder.setTextSize(TypedValue.COMPLEX_UNIT_DIP, defaultTextSize)
        }
    }

    companion object

}
