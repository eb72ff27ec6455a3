/*
 * Reads the screen height in pixels once, at construction.
 */
package display

import android.content.Context

class DisplayHeight(context: Context) {
    val height: Int

    init {
        height = context.resources.displayMetrics.heightPixels
    }
}
