package searchrepository

import app.product.Product
import app.search3.SearchKey
import dagger.Lazy
import javax.inject.Provider
import store.DataSource

/**
 * Hands the search view model its repository: get() gives the lazily built repository, whose get()
 * is the data source streaming the products found for a query (SearchKey).
 */
interface SearchRepositoryProvider : Provider<Lazy<DataSource<SearchKey, List<Product>>>>
