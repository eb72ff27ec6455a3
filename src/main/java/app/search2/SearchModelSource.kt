package app.search2

import app.product.Product
import app.search3.SearchKey
import dagger.Lazy
import store.DataSource

/**
 * Hands out the data source that search results are read from; as the search view model's Lazy,
 * get() is that source, streaming the products found for a query.
 */
interface SearchModelSource : Lazy<DataSource<SearchKey, List<Product>>> {
    fun getSearchModel(): DataSource<Any, Any?>

    @Suppress("UNCHECKED_CAST")
    override fun get(): DataSource<SearchKey, List<Product>> = getSearchModel() as DataSource<SearchKey, List<Product>>
}
