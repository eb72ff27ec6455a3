package app.ui

import androidx.viewpager2.widget.ViewPager2

/**
 * Page change callback that ignores the first [onPageSelected] call and
 * passes every later selected position to [analyticsEventTracker].
 * @property analyticsEventTracker Invoked with the position of each page selected after the first call.
 */
class PageSelectionTracker(
    private val analyticsEventTracker: (Int) -> Unit
) : ViewPager2.OnPageChangeCallback() {

    /**
     * Stays false until the first selection, which is usually the one reported when the callback
     * is registered, so that selection is never tracked.
     */
    private var initialized = false

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        if (initialized) {
            analyticsEventTracker(position)
        } else {
            initialized = true
        }
    }
}
