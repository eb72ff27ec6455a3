package duel.detail

/**
 * Picks which of a detail screen's tabs shows.
 */
object TabHelper {
    /**
     * [actualTab] when it names one of [tabs]; otherwise the tab marked default, else the first
     * (0 also for no tabs).
     */
    fun resolveTabIndex(tabs: List<TabModel>, actualTab: Int): Int =
        if (actualTab in tabs.indices) actualTab else tabs.indexOfFirst { it.isDefault }.coerceAtLeast(0)
}
