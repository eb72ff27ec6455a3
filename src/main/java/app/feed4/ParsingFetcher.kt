/*
 * Decorates a fetcher: queryPart rewrites the request, and the inner result is cast to ModelNode
 * (throwing ClassCastException otherwise) and converted by the model factory.
 */
package app.feed4

import app.tree.model.ModelFactory
import app.tree.model.ModelNode
import store.StringFetcher

open class ParsingFetcher(
    private val lsFeedFetcher: StringFetcher<Any, Any>,
    private val parserFeature: ModelFactory,
    private val queryPart: (Any) -> Any,
) : StringFetcher<Any, Any> {

    override suspend fun fetch(request: Any): Any {
        val feed = lsFeedFetcher.fetch(queryPart(request)) as ModelNode
        return parserFeature.convert(feed)
    }
}
