package app.search2

import app.product.Product
import app.search3.SearchKey
import dagger.Lazy
import searchrepository.SearchRepositoryProvider
import store.DataSource

/**
 * Hands out the search results' source holder (SearchModelProvider builds it on first use); it is
 * the search view model's SearchRepositoryProvider, whose get() is that holder.
 */
interface AnalyticsTracker : SearchRepositoryProvider {
    fun getSearchModel(): SearchModelSource

    override fun get(): Lazy<DataSource<SearchKey, List<Product>>> = getSearchModel()
}
