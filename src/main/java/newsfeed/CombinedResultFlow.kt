/*
 * Merges several flows of successful article headers into one flow of lists, using the coroutine
 * library's combine machinery. Each new value from any source emits a fresh list holding the
 * latest item of every source, in source order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package newsfeed

import app.article.model.ArticleHeaderModel
import data.load.LoadResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

class CombinedResultFlow(
    private val flows: Array<out Flow<LoadResult.Data<ArticleHeaderModel>>>,
) : Flow<List<ArticleHeaderModel>> {
    override suspend fun collect(collector: FlowCollector<List<ArticleHeaderModel>>) {
        collector.combineInternal(
            flows,
            { arrayOfNulls<LoadResult.Data<ArticleHeaderModel>>(flows.size) },
            { results ->
                val items = results.map { result ->
                    result.getOrThrow()
                }
                emit(items)
            },
        )
    }
}
