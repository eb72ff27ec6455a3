/*
 * A WebView that stays invisible until a redraw finds loaded content, so no blank frame shows
 * while the page loads.
 */
package embed

import android.content.Context
import android.view.View
import android.webkit.WebView

internal class AutoShowWebView(context: Context) : WebView(context, null, 0) {
    init {
        visibility = View.INVISIBLE
    }

    // Reveals the view once the page has content.
    override fun invalidate() {
        super.invalidate()
        // The visibility check stops every later redraw from setting the flag again.
        if (contentHeight > 0 && progress >= 1 && visibility != View.VISIBLE) {
            visibility = View.VISIBLE
        }
    }
}
