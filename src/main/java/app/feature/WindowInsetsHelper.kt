/*
 * Applies system-bar and display-cutout insets as padding on a content view. When a header view is
 * given, the top inset becomes the header's height instead.
 */
package app.feature

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlin.math.max

class WindowInsetsHelper {

    fun attachInsets(contentView: View, headerView: View?) {
        ViewCompat.setOnApplyWindowInsetsListener(contentView) { view: View, insets: WindowInsetsCompat ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val displayCutout = insets.getInsets(WindowInsetsCompat.Type.displayCutout())
            // The bottom uses the larger of the two insets: bars 48 with cutout 0 gives 48, and
            // bars 0 with cutout 80 gives 80. Left and right use the system bars only.
            val maxBottom = max(systemBars.bottom, displayCutout.bottom)

            // With a header view the top inset goes to the header instead of the padding
            val topPadding = if (headerView != null) null else systemBars.top
            setPaddingOf(view, systemBars.left, topPadding, systemBars.right, maxBottom)
            if (headerView != null) {
                showWithHeight(headerView, systemBars.top)
            }
            insets
        }
    }

    fun setPaddingOf(view: View, left: Int, top: Int?, right: Int, bottom: Int) {
        view.setPadding(
            left,
            top ?: view.paddingTop,
            right,
            bottom
        )
    }

    fun showWithHeight(view: View, height: Int) {
        // A zero top inset leaves the header as it was, whether hidden or shown; only a positive
        // height makes it visible.
        if (height > 0) {
            view.visibility = View.VISIBLE
            view.layoutParams.height = height
            view.requestLayout()
        }
    }
}
