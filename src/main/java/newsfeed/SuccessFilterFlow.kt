/*
 * Narrows a flow of load results to only its Data results, dropping every other kind, and relays
 * them downstream in their original order.
 */
package newsfeed

import app.article.model.ArticleHeaderModel
import data.load.LoadResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class SuccessFilterFlow(
    private val source: Flow<LoadResult<ArticleHeaderModel>>,
) : Flow<LoadResult.Data<ArticleHeaderModel>> {
    override suspend fun collect(collector: FlowCollector<LoadResult.Data<ArticleHeaderModel>>) {
        source.collect(SuccessFilterCollector(collector))
    }

    // Passes on only the successful results
    class SuccessFilterCollector(
        private val collector: FlowCollector<LoadResult.Data<ArticleHeaderModel>>,
    ) : FlowCollector<Any?> {
        /**
         * The incoming type is Any? and generics are erased, so only Data<*> is checked and the
         * item type is assumed by the cast.
         */
        override suspend fun emit(value: Any?) {
            if (value is LoadResult.Data<*>) {
                collector.emit(value as LoadResult.Data<ArticleHeaderModel>)
            }
        }
    }
}
