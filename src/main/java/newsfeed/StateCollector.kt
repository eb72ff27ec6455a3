/*
 * Publishes a news entity together with its article headers into the view model's `shared` flow.
 * For each data result, it cancels earlier header loads in its scope, takes section ids from the
 * entity, and launches one collection that emits an entity-and-headers pair for each distinct
 * header list. Results that are not data are forwarded as a copy via `copyResponse`, with no
 * header load.
 */
package newsfeed

import app.article.model.NewsEntityModel
import app.netstate.NetworkStateManager
import data.load.LoadResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import viewstate.copyResponse

internal class StateCollector(private val scope: CoroutineScope,
                              private val viewModel: NewsListViewModel2,
                              private val networkStateManager: NetworkStateManager):
    FlowCollector<LoadResult<NewsEntityModel>> {
    override suspend fun emit(dataResult: LoadResult<NewsEntityModel>) {
        if (dataResult is LoadResult.Data) {
            // Only the children are cancelled, so the scope stays usable for the launch below, and
            // headers from an older entity stop publishing.
            scope.coroutineContext.cancelChildren() // might get called many times, cancel and restart
            val newsEntityModel = dataResult.value
            val sectionIds = AdZoneHandler.extractSections(newsEntityModel)
            val headersFlow = viewModel.loadArticleHeaders(sectionIds, networkStateManager)
            scope.launch {
                // Each pair keeps the origin of the entity result, not of the headers.
                headersFlow.distinctUntilChanged()
                    .collect { headers ->
                        viewModel.shared.tryEmit(
                            LoadResult.Data(
                                newsEntityModel to headers,
                                dataResult.origin
                            )
                        )
                    }
            }
        } else viewModel.shared.tryEmit(dataResult.copyResponse())
    }

}
