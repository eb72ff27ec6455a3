package uiutils

import android.view.View
import kotlin.math.roundToInt

/**
 * Converts density-independent pixels to pixels on this view's display.
 */
fun View.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).roundToInt()
