/*
 * Lazily creates one DataSource from the factory on the first getSearchModel call and returns that
 * same instance, unchecked-cast, on every call.
 */
package app.search2

import store.DataSource

class SearchModelHolder(
    searchModelFactory: () -> DataSource<*, *>
) : SearchModelSource {

    private val searchModelInstance: DataSource<*, *> by lazy { searchModelFactory() }

    @Suppress("UNCHECKED_CAST")
    override fun getSearchModel(): DataSource<Any, Any?> {
        return searchModelInstance as DataSource<Any, Any?>
    }
}
