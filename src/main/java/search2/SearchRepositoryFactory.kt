package search2

import searchprovider.AnalyticsTracker
import search3.SearchViewStateProvider

/**
 * Adds no members; every behaviour comes from SearchViewStateProvider, which receives the given
 * tracker unchanged.
 */
class SearchRepositoryFactory(searchRepositoryProvider: AnalyticsTracker) :
    SearchViewStateProvider(searchRepositoryProvider)
