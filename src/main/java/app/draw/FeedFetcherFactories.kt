/*
 * Builds curried factory functions that wrap a raw StringFetcher in a mapping or parsing fetcher.
 * Each public method captures a mapper or parser and returns a lambda. The caller later passes in
 * the data fetcher, plus a query function for feedMapper, and a private helper builds the wrapper.
 * ObjectFetchingAdapter is the one wrapper that resolves its mapper from the key on every fetch.
 */
package app.draw

import app.feed4.ParsingFetcher
import app.http.HttpResponse
import app.feed4.ResponseCheckingFetcher
import app.tree.model.ModelFactory
import feed.ParsingDataFetcher
import feed.StringFeedParser
import feed2.ModelMapperResult
import store.StringFetcher
import kotlin.time.Duration.Companion.minutes

object FeedFetcherFactories {
    /**
     * Shared cache lifetime, which OnboardingDataSource passes as the store's cacheDuration.
     */
    val cacheTtl = 10.minutes

    /**
     * Every fetcher wrapped by the returned lambda is checked and mapped by the same fixed
     * objectFactory.
     */
    fun objectMapper(objectFactory: ModelMapperResult<*>) =
        { dataFetcher: StringFetcher<Any, Any> -> createObjectFetcher(objectFactory, dataFetcher) }

    private fun createObjectFetcher(objectFactory: ModelMapperResult<*>, dataFetcher: StringFetcher<Any, Any>) =
        ResponseCheckingFetcher(dataFetcher, objectFactory)

    /**
     * Unlike objectMapper, the mapper here is chosen per key at fetch time through
     * ObjectFetchingAdapter.
     */
    fun providerMapper(objectFactoryProvider: ModelMapperResult.MapperFactory) =
        { dataFetcher: StringFetcher<Any, Any> -> createProviderObjectFetcher(objectFactoryProvider, dataFetcher) }

    private fun createProviderObjectFetcher(objectFactoryProvider: ModelMapperResult.MapperFactory, dataFetcher: StringFetcher<Any, Any>) =
        ObjectFetchingAdapter(dataFetcher, objectFactoryProvider)

    /**
     * The returned two-argument lambda lets the caller supply the feed fetcher and the query
     * later. The query is cast to (Any) -> Any with no runtime check of its parameter type.
     */
    fun feedMapper(nodeParserFeature: ModelFactory): (StringFetcher<Any, Any>, Function1<Any?, Any?>) -> ParsingFetcher =
        { lsFeedFetcher: StringFetcher<Any, Any>, query: Function1<Any?, Any?> ->
            createNodeFeedFetcher(nodeParserFeature, lsFeedFetcher, query)
        }

    private fun createNodeFeedFetcher(
        parser: ModelFactory,
        lsFeedFetcher: StringFetcher<Any, Any>,
        query: Function1<Any?, Any?>,
    ): ParsingFetcher = ParsingFetcher(lsFeedFetcher, parser, query as (Any) -> Any)

    /**
     * The data fetcher is cast to StringFetcher<Any, HttpResponse>; because of generic erasure,
     * that cast does not check that results really are HttpResponse.
     */
    fun stringMapper(stringFeedParser: StringFeedParser<String, Any>) =
        { dataFetcher: StringFetcher<Any, Any> -> createStringFeedFetcher(stringFeedParser, dataFetcher) }

    private fun createStringFeedFetcher(stringFeedParser: StringFeedParser<String, Any>, dataFetcher: StringFetcher<Any, Any>) =
        ParsingDataFetcher(dataFetcher as StringFetcher<Any, HttpResponse>, stringFeedParser)

    class ObjectFetchingAdapter(
        private val dataFetcher: StringFetcher<Any, Any>,
        private val objectFactory: ModelMapperResult.MapperFactory,
    ) : StringFetcher<Any, Any> {
        // On each fetch, objectFactory.get receives the key and a new ResponseCheckingFetcher is
        // built around the shared dataFetcher, so different keys can be mapped differently.
        override suspend fun fetch(invoke: Any) = ResponseCheckingFetcher(dataFetcher, objectFactory.get(invoke)).fetch(invoke)
    }
}
