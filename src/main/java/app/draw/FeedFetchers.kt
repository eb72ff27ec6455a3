/*
 * Assembles the news feed's data sources: each kind of feed data has a factory that makes a
 * fetcher, and the fetcher is wrapped in a store that uses one shared cache lifetime. FeedFetchers
 * takes the network executor, the query source, a clock and one factory function per kind. Its
 * defaults build the feed5 fetchers over an HttpRequestExecutor. On the first getFetchers call,
 * the companion's createFetchers packs these into one NewsModelFactories, whose entries call back
 * into the companion's build functions. Each such call runs that kind's factory again and passes
 * the result to platformDataStreamFactory, so fetchers and stores are only made when a model
 * factory is invoked.
 */
package app.draw

import graphql.client.HttpRequestExecutor
import app.feed5.ArticleFetcher
import app.feed5.ConfigFetcher
import app.feed5.ImageFetcher
import app.feed5.ImageVariantFetcher
import app.feed5.ListFetcher
import app.feed5.NewsDetailFetcher
import app.feed5.NewsLayoutFetcher
import app.feed5.NewsListFetcher
import app.feed5.NewsTopicFetcher
import app.http.RequestExecutor
import eu.ralravik.multiplatform.repository.model.image.Image
import kotlinx.datetime.Clock
import parsers.InstagramEmbedParser
import parsers.NewsVideoParser
import parsers.PlainTextParser
import queries.DataSource
import queries.DataSourceImpl
import store.OrderRegistration
import store.StoreFactory
import store.StringFetcher

/**
 * Default arguments may read earlier parameters, so an overridden requestExecutor,
 * persistentQueries, timestampProvider or mediaLibraryImageVariants reaches every default factory,
 * and moving those parameters below the factories would stop that compiling. count, facebookAppId
 * and facebookClientToken are not properties: count is captured only by the default factory
 * lambdas, and the two Facebook values only by lazyFetchers. The three factories that take a
 * StringFetcher default to FeedFetcherFactories.stringMapper results, computed once at
 * construction; the others are lambdas that run on each use and must return a StringFetcher, or
 * the build functions below throw.
 */
class FeedFetchers(
    val requestExecutor: RequestExecutor,
    count: Int,
    facebookAppId: String,
    facebookClientToken: String,
    val mediaLibraryImageVariants: List<String>,
    val platformDataStreamFactory: OrderRegistration = StoreFactory(),
    val persistentQueries: DataSource = DataSourceImpl(),
    val timestampProvider: () -> Long = { currentTimestamp() },
    val newsMenuFetcherFactory: () -> Any = { createNewsMainFetcher(count, requestExecutor, persistentQueries, timestampProvider) },
    val newsLayoutMainFetcherFactory: () -> Any = { createNewsLayoutFetcher(count, requestExecutor, persistentQueries, timestampProvider) },
    val newsLayoutEntityFetcherFactory: () -> Any = { createNewsArticleFetcher(count, requestExecutor, persistentQueries, timestampProvider) },
    val newsArticleHeaderFetcherFactory: () -> Any = { createMediaListFetcher(count, mediaLibraryImageVariants, requestExecutor, persistentQueries, timestampProvider) },
    val newsArticleFetcherFactory: () -> Any = { createMediaLibraryFetcher(count, mediaLibraryImageVariants, requestExecutor, persistentQueries, timestampProvider) },
    val trendingArticlesFetcherFactory: () -> Any = { createTrendingFetcher(count, mediaLibraryImageVariants, requestExecutor, persistentQueries, timestampProvider) },
    val newsRelatedArticlesFetcherFactory: () -> Any = { createNewsEntityFetcher(count, mediaLibraryImageVariants, requestExecutor, persistentQueries, timestampProvider) },
    val newsVideoFetcherFactory: (StringFetcher<Any, Any>) -> Any = FeedFetcherFactories.stringMapper(NewsVideoParser()),
    val instagramEmbedFetcherFactory: (StringFetcher<Any, Any>) -> Any = FeedFetcherFactories.stringMapper(InstagramEmbedParser()),
    val twitterEmbedFetcherFactory: (StringFetcher<Any, Any>) -> Any = FeedFetcherFactories.stringMapper(PlainTextParser()),
    val newsEntityForEventFetcherFactory: () -> Any = { createNewsHeaderFetcher(count, requestExecutor, persistentQueries, timestampProvider) },
    val newsEntityForMatchListFetcherFactory: () -> Any = { createNewsRelatedFetcher(count, requestExecutor, persistentQueries, timestampProvider) }
) {
    // Kotlin's default lazy is synchronized, so the NewsModelFactories is created once even if the
    // first calls race, and every getFetchers call returns that same instance. Passing this lets
    // the built lambdas read this object's factories and platformDataStreamFactory later.
    private val lazyFetchers = lazy {
        createFetchers(facebookAppId, facebookClientToken, this)
    }

    fun getFetchers(): NewsModelFactories {
        return lazyFetchers.value
    }

    // Holds only private helpers: the fetcher constructors used by the constructor's defaults, and
    // the build functions that the NewsModelFactories lambdas call.
    companion object {
        /**
         * Default for newsLayoutEntityFetcherFactory. Each call wraps the shared requestExecutor
         * and persistentQueries in a new HttpRequestExecutor; count and timestampProvider pass
         * through unchanged, as in every create function here.
         */
        private fun createNewsArticleFetcher(count: Int, requestExecutor: RequestExecutor, persistentQueries: DataSource, timestampProvider: () -> Long): ArticleFetcher {
            return ArticleFetcher(
                count,
                HttpRequestExecutor(requestExecutor, persistentQueries),
                timestampProvider
            )
        }

        /**
         * Variants of this kind also receive mediaLibraryImageVariants from the constructor, as
         * the image variants those names give.
         */
        private fun createMediaListFetcher(count: Int, mediaLibraryImageVariants: List<String>, requestExecutor: RequestExecutor, persistentQueries: DataSource, timestampProvider: () -> Long): NewsDetailFetcher {
            // Default for newsArticleHeaderFetcherFactory; names are resolved through
            // imageVariants on each call, so names of no variant never reach the fetcher.
            return NewsDetailFetcher(
                count,
                imageVariants(mediaLibraryImageVariants),
                HttpRequestExecutor(requestExecutor, persistentQueries),
                timestampProvider
            )
        }

        /**
         * Default for newsArticleFetcherFactory; built the same way as createMediaListFetcher, but
         * as a NewsListFetcher.
         */
        private fun createMediaLibraryFetcher(count: Int, mediaLibraryImageVariants: List<String>, requestExecutor: RequestExecutor, persistentQueries: DataSource, timestampProvider: () -> Long): NewsListFetcher {
            return NewsListFetcher(
                count,
                imageVariants(mediaLibraryImageVariants),
                HttpRequestExecutor(requestExecutor, persistentQueries),
                timestampProvider
            )
        }

        /**
         * Default for trendingArticlesFetcherFactory, also taking the resolved image variants.
         */
        private fun createTrendingFetcher(count: Int, mediaLibraryImageVariants: List<String>, requestExecutor: RequestExecutor, persistentQueries: DataSource, timestampProvider: () -> Long): ImageFetcher {
            return ImageFetcher(
                count,
                imageVariants(mediaLibraryImageVariants),
                HttpRequestExecutor(requestExecutor, persistentQueries),
                timestampProvider
            )
        }

        /**
         * Default for newsRelatedArticlesFetcherFactory, also taking the resolved image variants.
         */
        private fun createNewsEntityFetcher(count: Int, mediaLibraryImageVariants: List<String>, requestExecutor: RequestExecutor, persistentQueries: DataSource, timestampProvider: () -> Long): ImageVariantFetcher {
            return ImageVariantFetcher(
                count,
                imageVariants(mediaLibraryImageVariants),
                HttpRequestExecutor(requestExecutor, persistentQueries),
                timestampProvider
            )
        }

        /**
         * Default for newsEntityForEventFetcherFactory; takes no image variants.
         */
        private fun createNewsHeaderFetcher(count: Int, requestExecutor: RequestExecutor, persistentQueries: DataSource, timestampProvider: () -> Long): NewsTopicFetcher {
            return NewsTopicFetcher(
                count,
                HttpRequestExecutor(requestExecutor, persistentQueries),
                timestampProvider
            )
        }

        /**
         * Default for newsEntityForMatchListFetcherFactory; takes no image variants.
         */
        private fun createNewsRelatedFetcher(count: Int, requestExecutor: RequestExecutor, persistentQueries: DataSource, timestampProvider: () -> Long): NewsLayoutFetcher {
            return NewsLayoutFetcher(
                count,
                HttpRequestExecutor(requestExecutor, persistentQueries),
                timestampProvider
            )
        }

        /**
         * Default for newsLayoutMainFetcherFactory; takes no image variants.
         */
        private fun createNewsLayoutFetcher(count: Int, requestExecutor: RequestExecutor, persistentQueries: DataSource, timestampProvider: () -> Long): ConfigFetcher {
            return ConfigFetcher(
                count,
                HttpRequestExecutor(requestExecutor, persistentQueries),
                timestampProvider
            )
        }

        /**
         * Default for newsMenuFetcherFactory; takes no image variants.
         */
        private fun createNewsMainFetcher(count: Int, requestExecutor: RequestExecutor, persistentQueries: DataSource, timestampProvider: () -> Long): ListFetcher {
            return ListFetcher(
                count,
                HttpRequestExecutor(requestExecutor, persistentQueries),
                timestampProvider
            )
        }

        /**
         * The configured variant names as the image variants they name; a name of no variant is
         * left out.
         */
        private fun imageVariants(names: List<String>): List<Image.Variant> =
            names.mapNotNull { name -> Image.Variant.entries.firstOrNull { it.name == name } }

        /**
         * Wall-clock time in epoch milliseconds. The default timestampProvider calls this on each
         * invocation, so fetchers read the current time rather than the construction time.
         */
        private fun currentTimestamp(): Long {
            return Clock.System.now().toEpochMilliseconds()
        }

        /**
         * Each NewsModelFactories entry is a lambda over feedFetchers, so no fetcher or store is
         * built here. Invoking an entry runs the matching build function, which calls the kind's
         * factory again each time; with the default factories, that means a new fetcher and
         * HttpRequestExecutor per invocation. The video, Instagram and Twitter entries take a
         * StringFetcher from their caller and forward it unchanged.
         */
        private fun createFetchers(facebookAppId: String, facebookClientToken: String, feedFetchers: FeedFetchers): NewsModelFactories {
            return NewsModelFactories(
                facebookAppId = facebookAppId,
                facebookClientToken = facebookClientToken,
                requestExecutor = feedFetchers.requestExecutor,
                newsMenuModelFactory = { Companion.buildMenuDataFetcher(feedFetchers) },
                newsLayoutMainFactory = { Companion.buildLayoutMainDataFetcher(feedFetchers) },
                newsLayoutEntityFactory = { Companion.buildLayoutEntityDataFetcher(feedFetchers) },
                newsArticleHeaderModelFactory = { Companion.buildArticleHeaderDataFetcher(feedFetchers) },
                newsArticleModelFactory = { Companion.buildArticleDataFetcher(feedFetchers) },
                trendingArticlesModelFactory = { Companion.buildTrendingDataFetcher(feedFetchers) },
                newsRelatedArticlesModelFactory = { Companion.buildRelatedDataFetcher(feedFetchers) },
                newsVideoModelFactory = { dataFetcher -> Companion.buildVideoDataFetcher(feedFetchers, dataFetcher) },
                instagramEmbedModelFactory = { dataFetcher -> Companion.buildInstagramDataFetcher(feedFetchers, dataFetcher) },
                twitterEmbedModelFactory = { dataFetcher -> Companion.buildTwitterDataFetcher(feedFetchers, dataFetcher) },
                newsEntityForEventFactory = { Companion.buildEntityForEventDataFetcher(feedFetchers) },
                newsEntityForMatchListFactory = { Companion.buildEntityForMatchListDataFetcher(feedFetchers) }
            )
        }

        /**
         * Every build function without a caller-supplied fetcher follows this pattern: call the
         * factory, cast its Any result to StringFetcher<Any, Any>, then wrap it with createStore
         * using FeedFetcherFactories.cacheTtl. Because generics are erased, the cast checks only
         * the StringFetcher class. A factory returning some other type throws ClassCastException
         * here, when the model factory is invoked, not when FeedFetchers is constructed.
         */
        private fun buildMenuDataFetcher(feedFetchers: FeedFetchers): store.DataSource<*, *> {
            val newsMenuFetcher = feedFetchers.newsMenuFetcherFactory() as StringFetcher<Any, Any>
            return feedFetchers.platformDataStreamFactory.createStore(newsMenuFetcher, FeedFetcherFactories.cacheTtl)
        }

        private fun buildLayoutMainDataFetcher(feedFetchers: FeedFetchers): store.DataSource<*, *> {
            val newsLayoutMainFetcher = feedFetchers.newsLayoutMainFetcherFactory() as StringFetcher<Any, Any>
            return feedFetchers.platformDataStreamFactory.createStore(newsLayoutMainFetcher, FeedFetcherFactories.cacheTtl)
        }

        private fun buildLayoutEntityDataFetcher(feedFetchers: FeedFetchers): store.DataSource<*, *> {
            val newsLayoutEntityFetcher = feedFetchers.newsLayoutEntityFetcherFactory() as StringFetcher<Any, Any>
            return feedFetchers.platformDataStreamFactory.createStore(newsLayoutEntityFetcher, FeedFetcherFactories.cacheTtl)
        }

        private fun buildArticleHeaderDataFetcher(feedFetchers: FeedFetchers): store.DataSource<*, *> {
            val newsArticleHeaderFetcher = feedFetchers.newsArticleHeaderFetcherFactory() as StringFetcher<Any, Any>
            return feedFetchers.platformDataStreamFactory.createStore(newsArticleHeaderFetcher, FeedFetcherFactories.cacheTtl)
        }

        private fun buildArticleDataFetcher(feedFetchers: FeedFetchers): store.DataSource<*, *> {
            val newsArticleFetcher = feedFetchers.newsArticleFetcherFactory() as StringFetcher<Any, Any>
            return feedFetchers.platformDataStreamFactory.createStore(newsArticleFetcher, FeedFetcherFactories.cacheTtl)
        }

        private fun buildTrendingDataFetcher(feedFetchers: FeedFetchers): store.DataSource<*, *> {
            val trendingArticlesFetcher = feedFetchers.trendingArticlesFetcherFactory() as StringFetcher<Any, Any>
            return feedFetchers.platformDataStreamFactory.createStore(trendingArticlesFetcher, FeedFetcherFactories.cacheTtl)
        }

        private fun buildRelatedDataFetcher(feedFetchers: FeedFetchers): store.DataSource<*, *> {
            val newsRelatedArticlesFetcher = feedFetchers.newsRelatedArticlesFetcherFactory() as StringFetcher<Any, Any>
            return feedFetchers.platformDataStreamFactory.createStore(newsRelatedArticlesFetcher, FeedFetcherFactories.cacheTtl)
        }

        /**
         * The three build functions that take a caller's StringFetcher pass it to the stored
         * factory and wrap the returned fetcher with createWithMaxAge instead of createStore,
         * using the same cacheTtl.
         */
        private fun buildVideoDataFetcher(feedFetchers: FeedFetchers, dataFetcher: StringFetcher<Any, Any>): store.DataSource<*, *> {
            val newsVideoFetcher = feedFetchers.newsVideoFetcherFactory(dataFetcher) as StringFetcher<Any, Any>
            return feedFetchers.platformDataStreamFactory.createWithMaxAge(newsVideoFetcher, FeedFetcherFactories.cacheTtl)
        }

        private fun buildInstagramDataFetcher(feedFetchers: FeedFetchers, dataFetcher: StringFetcher<Any, Any>): store.DataSource<*, *> {
            val instagramEmbedFetcher = feedFetchers.instagramEmbedFetcherFactory(dataFetcher) as StringFetcher<Any, Any>
            return feedFetchers.platformDataStreamFactory.createWithMaxAge(instagramEmbedFetcher, FeedFetcherFactories.cacheTtl)
        }

        private fun buildTwitterDataFetcher(feedFetchers: FeedFetchers, dataFetcher: StringFetcher<Any, Any>): store.DataSource<*, *> {
            val twitterEmbedFetcher = feedFetchers.twitterEmbedFetcherFactory(dataFetcher) as StringFetcher<Any, Any>
            return feedFetchers.platformDataStreamFactory.createWithMaxAge(twitterEmbedFetcher, FeedFetcherFactories.cacheTtl)
        }

        /**
         * newsEntityForEventFetcherFactory and newsEntityForMatchListFetcherFactory go through the
         * same cast and createStore path as the first seven kinds.
         */
        private fun buildEntityForEventDataFetcher(feedFetchers: FeedFetchers): store.DataSource<*, *> {
            val newsEntityForEventFetcher = feedFetchers.newsEntityForEventFetcherFactory() as StringFetcher<Any, Any>
            return feedFetchers.platformDataStreamFactory.createStore(newsEntityForEventFetcher, FeedFetcherFactories.cacheTtl)
        }

        /**
         * As with every build function, calling this twice runs the factory twice. A caller
         * wanting one fetcher for this kind must keep the returned DataSource rather than invoke
         * the model factory again.
         */
        private fun buildEntityForMatchListDataFetcher(feedFetchers: FeedFetchers): store.DataSource<*, *> {
            val newsEntityForMatchListFetcher = feedFetchers.newsEntityForMatchListFetcherFactory() as StringFetcher<Any, Any>
            return feedFetchers.platformDataStreamFactory.createStore(newsEntityForMatchListFetcher, FeedFetcherFactories.cacheTtl)
        }
    }
}
