package app.detail.header

import app.tabs6.TabKind

/**
 * The tabs an event's detail shows, read from its common model ([DetailPresenter] hands the
 * detail state's second model).
 */
interface AvailableTabsExtractor {
    fun extract(sportEvent: Any?): List<TabKind>
}
