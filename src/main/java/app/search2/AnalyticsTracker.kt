package app.search2

/**
 * Hands out the search results' source holder (SearchModelProvider builds it on first use).
 */
interface AnalyticsTracker {
    fun getSearchModel(): SearchModelSource
}
