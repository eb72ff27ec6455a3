package app.draw

import app.http.RequestExecutor
import app.image.repository.TeamImageRepository
import app.search.PlayersSync
import app.search.TeamsSaver
import app.recommendation.model.ParticipantRecommendationsModel
import queries.DataSource
import queries.DataSourceImpl
import graphql.client.HttpRequestExecutor
import store.DataSource as StoreDataSource
import store.OrderRegistration
import store.StoreFactory
import store.StringFetcher

/**
 * Implements OnboardingProvider by assembling the favourites onboarding repository from injected
 * savers, a store factory and a recommendation fetcher.
 */
class OnboardingDataSource internal constructor(
    private val requestExecutor: RequestExecutor,
    platformId: Int,
    private val baseImageUrl: String,
    private val onboardingMyTeamsSaver: TeamsSaver,
    private val onboardingMyPlayersSaver: PlayersSync,
    private val platformDataStreamFactory: OrderRegistration = StoreFactory(),
    private val persistentQueries: DataSource = DataSourceImpl(),
    private val onboardingRecommendationFetcherFactory: () -> StringFetcher<Any, Any> = {
        createBaseFetcher(platformId, baseImageUrl, requestExecutor, persistentQueries)
    },
) : OnboardingProvider {
    // Built on first access only, so the store factory and fetcher are not created until
    // onboarding state is actually read.
    override val onboardingState: OnboardingState by lazy { createOnboardingStore(this) }

    companion object {
        /**
         * The data stream is passed as a factory lambda, so the repository decides when the store
         * and its fetcher are created.
         */
        internal fun createOnboardingStore(dataSource: OnboardingDataSource) = FavouritesOnboardingRepository(
            teamsSaver = dataSource.onboardingMyTeamsSaver,
            playersSaver = dataSource.onboardingMyPlayersSaver,
            participantRecommendationsFactory = {
                createPlatformDataStream(dataSource)
            },
        )

        /**
         * Each call builds a fresh fetcher via the factory and caches results for
         * FeedFetcherFactories.cacheTtl.
         */
        private fun createPlatformDataStream(dataSource: OnboardingDataSource): StoreDataSource<Unit, ParticipantRecommendationsModel> {
            return dataSource.platformDataStreamFactory.createStore(
                fetcher = dataSource.onboardingRecommendationFetcherFactory(),
                cacheDuration = FeedFetcherFactories.cacheTtl,
            ) as StoreDataSource<Unit, ParticipantRecommendationsModel>
        }

        /**
         * Default recommendation fetcher: image repository for the platform, backed by an HTTP
         * executor that shares persistentQueries.
         */
        private fun createBaseFetcher(
            platformId: Int,
            baseImageUrl: String,
            requestExecutor: RequestExecutor,
            persistentQueries: DataSource,
        ): StringFetcher<Any, Any> = TeamImageRepository(
            teamId = platformId,
            baseImageUrl = baseImageUrl,
            graphQLQueryExecutor = HttpRequestExecutor(
                requestExecutor = requestExecutor,
                persistentQueries = persistentQueries,
            ),
        )
    }
}
