package app.search2

import store.DataSource

/**
 * Hands out the data source that search results are read from.
 */
interface SearchModelSource {
    fun getSearchModel(): DataSource<Any, Any?>
}
