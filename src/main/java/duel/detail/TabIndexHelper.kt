package duel.detail

/**
 * Picks which of a detail screen's tabs shows, for callers that name the helper.
 */
object TabHelper {
    /** [actualTab], or the default tab (else 0) when it is -1 or out of range; see [resolveTabIndex]. */
    fun resolveTabIndex(tabs: List<TabModel>, actualTab: Int): Int = tabs.resolveTabIndex(actualTab)
}
