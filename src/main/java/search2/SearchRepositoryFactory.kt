/*
 * Adapts a search repository provider into a search view-state provider that only code in the same
 * module can use.
 */
package search2

import searchrepository.SearchRepositoryProvider
import search3.SearchViewStateProvider

internal class SearchRepositoryFactory(searchRepositoryProvider: SearchRepositoryProvider) :
    SearchViewStateProvider(searchRepositoryProvider)
