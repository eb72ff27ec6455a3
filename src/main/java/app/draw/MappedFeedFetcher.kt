package app.draw

import app.token.FeedParser
import feed2.ModelMapperResult
import store.StringFetcher

/**
 * Reads one feed's text through [textFetcher] and maps its elements to one model with [mapper].
 * [requestKey] turns the store key into the key the text fetcher sends, so a store keyed by
 * [EventKey] can read a feed addressed by a full path.
 */
class MappedFeedFetcher(
    private val textFetcher: StringFetcher<Any, Any>,
    private val mapper: ModelMapperResult<Any>,
    private val requestKey: (Any) -> Any = { it },
) : StringFetcher<Any, Any> {

    override suspend fun fetch(key: Any): Any {
        val text = textFetcher.fetch(requestKey(key)) as String
        return FeedParser { elements -> mapper.map(elements) }.parse(text.iterator())
    }
}
