package utils

import android.content.res.Resources

/**
 * Converts dp to pixels at the display's density (a 400 dp width at density 2.5 is 1000 px).
 */
fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density
