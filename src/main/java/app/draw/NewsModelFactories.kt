/*
 * Holds the news data sources and builds each one from its injected factory the first time its
 * public property is read. After that it returns the same instance. Most factories take no
 * arguments. The video, Instagram embed and Twitter embed factories instead receive a
 * StringFetcher that this class builds from the shared RequestExecutor, choosing a service type
 * for each. Constructing the class runs no factory, so the cost and any failure of building a
 * source is deferred until first access.
 */
package app.draw

import app.http.RequestExecutor
import app.http.ServiceType
import store.DataSource
import store.StringFetcher

/**
 * Constructor parameters are not stored as properties, but the lazy initializers capture them, so
 * each factory stays referenced until its source is built.
 */
class NewsModelFactories internal constructor(
    facebookAppId: String,
    facebookClientToken: String,
    requestExecutor: RequestExecutor,
    newsMenuModelFactory: () -> DataSource<*, *>,
    newsLayoutMainFactory: () -> DataSource<*, *>,
    newsLayoutEntityFactory: () -> DataSource<*, *>,
    newsArticleHeaderModelFactory: () -> DataSource<*, *>,
    newsArticleModelFactory: () -> DataSource<*, *>,
    trendingArticlesModelFactory: () -> DataSource<*, *>,
    newsRelatedArticlesModelFactory: () -> DataSource<*, *>,
    newsVideoModelFactory: (StringFetcher<Any, Any>) -> DataSource<*, *>,
    instagramEmbedModelFactory: (StringFetcher<Any, Any>) -> DataSource<*, *>,
    twitterEmbedModelFactory: (StringFetcher<Any, Any>) -> DataSource<*, *>,
    newsEntityForEventFactory: () -> DataSource<*, *>,
    newsEntityForMatchListFactory: () -> DataSource<*, *>,
) {
    /**
     * by lazy uses the default synchronized mode, so concurrent first reads run the factory only
     * once. If the factory throws, the field stays uninitialized and the next read calls it again.
     */
    private val menuModel by lazy { createMenuModel(newsMenuModelFactory) }

    private val layoutMainModel by lazy { createLayoutMain(newsLayoutMainFactory) }

    private val layoutEntityModel by lazy { createLayoutEntity(newsLayoutEntityFactory) }

    private val articleHeaderModel by lazy { createArticleHeader(newsArticleHeaderModelFactory) }

    private val articleModel by lazy { createArticleModel(newsArticleModelFactory) }

    private val trendingArticlesModel by lazy { createTrendingArticles(trendingArticlesModelFactory) }

    private val relatedArticlesModel by lazy { createRelatedArticles(newsRelatedArticlesModelFactory) }

    /**
     * Video requests go through VpcFetcher on ServiceType.PROJECT, which turns a VpcRequest key
     * into a path of the form vpc_<id>.
     */
    private val videoModel by lazy { createVideoModel(newsVideoModelFactory, requestExecutor) }

    /**
     * The client token is passed in the appSecret slot. This fetcher uses OPEN_NETWORK, while the
     * video and Twitter fetchers use PROJECT.
     */
    private val instagramEmbedModel by lazy {
        createInstagramEmbed(
            instagramEmbedModelFactory = instagramEmbedModelFactory,
            requestExecutor = requestExecutor,
            appId = facebookAppId,
            appSecret = facebookClientToken,
        )
    }

    /**
     * TwitterEmbedFetcher builds its request path from the url and dark-mode flag of a
     * SocialEmbedKey.
     */
    private val twitterEmbedModel by lazy { createTwitterEmbed(twitterEmbedModelFactory, requestExecutor) }

    private val entityForEventModel by lazy { createEntityForEvent(newsEntityForEventFactory) }

    private val entityForMatchListModel by lazy { createEntityForMatchList(newsEntityForMatchListFactory) }

    /**
     * Each helper just invokes the factory it receives. The three embed and video helpers first
     * construct the StringFetcher that factory expects.
     */
    companion object {
        private fun createMenuModel(newsMenuModelFactory: () -> DataSource<*, *>) = newsMenuModelFactory()

        private fun createLayoutMain(newsLayoutMainFactory: () -> DataSource<*, *>) = newsLayoutMainFactory()

        private fun createLayoutEntity(newsLayoutEntityFactory: () -> DataSource<*, *>) = newsLayoutEntityFactory()

        private fun createArticleHeader(newsArticleHeaderModelFactory: () -> DataSource<*, *>) = newsArticleHeaderModelFactory()

        private fun createArticleModel(newsArticleModelFactory: () -> DataSource<*, *>) = newsArticleModelFactory()

        private fun createTrendingArticles(trendingArticlesModelFactory: () -> DataSource<*, *>) = trendingArticlesModelFactory()

        private fun createRelatedArticles(newsRelatedArticlesModelFactory: () -> DataSource<*, *>) = newsRelatedArticlesModelFactory()

        /**
         * A new VpcFetcher is created on every call, but the call only happens inside lazy, so
         * each NewsModelFactories instance builds one.
         */
        private fun createVideoModel(
            newsVideoModelFactory: (StringFetcher<Any, Any>) -> DataSource<*, *>,
            requestExecutor: RequestExecutor,
        ) = newsVideoModelFactory(VpcFetcher(requestExecutor, ServiceType.PROJECT))

        private fun createInstagramEmbed(
            instagramEmbedModelFactory: (StringFetcher<Any, Any>) -> DataSource<*, *>,
            requestExecutor: RequestExecutor,
            appId: String,
            appSecret: String,
        ) = instagramEmbedModelFactory(
            InstagramEmbedFetcher(requestExecutor, ServiceType.OPEN_NETWORK, appId, appSecret),
        )

        private fun createTwitterEmbed(
            twitterEmbedModelFactory: (StringFetcher<Any, Any>) -> DataSource<*, *>,
            requestExecutor: RequestExecutor,
        ) = twitterEmbedModelFactory(TwitterEmbedFetcher(requestExecutor, ServiceType.PROJECT))

        private fun createEntityForEvent(newsEntityForEventFactory: () -> DataSource<*, *>) = newsEntityForEventFactory()

        private fun createEntityForMatchList(newsEntityForMatchListFactory: () -> DataSource<*, *>) = newsEntityForMatchListFactory()
    }

    /**
     * These getters read the lazy fields, so the first read of each property is what builds that
     * source.
     */
    val newsMenu: DataSource<*, *>
        get() = menuModel

    val newsLayoutMain: DataSource<*, *>
        get() = layoutMainModel

    val newsLayoutEntity: DataSource<*, *>
        get() = layoutEntityModel

    val newsArticleHeader: DataSource<*, *>
        get() = articleHeaderModel

    val newsArticle: DataSource<*, *>
        get() = articleModel

    val trendingArticles: DataSource<*, *>
        get() = trendingArticlesModel

    val newsRelatedArticles: DataSource<*, *>
        get() = relatedArticlesModel

    val newsVideo: DataSource<*, *>
        get() = videoModel

    val instagramEmbed: DataSource<*, *>
        get() = instagramEmbedModel

    val twitterEmbed: DataSource<*, *>
        get() = twitterEmbedModel

    val newsEntityForEvent: DataSource<*, *>
        get() = entityForEventModel

    val newsEntityForMatchList: DataSource<*, *>
        get() = entityForMatchListModel
}
