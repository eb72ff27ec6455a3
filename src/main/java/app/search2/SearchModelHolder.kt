package app.search2

import store.DataSource

class SearchModelHolder(
    searchModelFactory: () -> DataSource<*, *>
) : SearchModelSource {

    /**
     * The factory runs at most once, on first access; later calls return the same instance.
     */
    private val searchModel: DataSource<*, *> by lazy { searchModelFactory() }

    override fun getSearchModel(): DataSource<Any, Any?> {
        return searchModel
    }
}
