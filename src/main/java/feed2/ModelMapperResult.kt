package feed2

import app.token.FeedElement

/**
 * Builds one model from the elements of a tokenized feed.
 */
interface ModelMapperResult<out T> {

    fun map(fromFeed: Sequence<FeedElement>): T

    /**
     * Picks the mapper for a request key, for feeds whose model depends on what was asked for.
     */
    fun interface MapperFactory {
        fun get(key: Any): ModelMapperResult<*>
    }
}
