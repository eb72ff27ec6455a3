package app.draw

import app.config.ObservableValue
import app.participant2.CaptionMapperFactory
import app.participant2.MatchInfoMapper
import app.participant2.ParticipantModelFactory
import app.participant2.ParticipantRowMapperFactory
import config.ConfigFactory
import app.http.RequestExecutor
import app.http.ServiceType
import app.league.detail.SelvaNorSources
import app.user3.UserRepository
import audio.commentary.BelreRelData
import audio.commentary.BelreRelDecoder
import audio.commentary.CommentaryRequest
import eu.ralravik.multiplatform.repository.renleRen.PostRenleRenVoteNetworkUseCaseImpl
import eu.ralravik.multiplatform.repository.renleRen.RenleRenPostVoteRequestExecutor
import eu.ralravik.multiplatform.repository.renleRen.RenleRenRepository
import eu.ralravik.multiplatform.repository.renleRen.RenleRenRepositoryImpl
import org.koin.core.context.GlobalContext
import store.DataSource
import store.OrderRegistration
import store.StringFetcher

/**
 * The data behind the event detail screens, grouped by area: [duelStore] holds what belongs to the
 * event itself (base, common and signature stores of a duel or of a stage participant, TV
 * information, pre-match odds), the one [OddsCacheProvider] the DI container holds;
 * [eventDetailStore] the feeds of the detail tabs, the one [FeedStreamFactories] the DI container
 * holds, so all screens share their stores. The request executor, project type and store
 * registration it is built with are the ones the DI container builds both providers from.
 */
class EventDetailDataFactory(
    private val requestExecutor: RequestExecutor,
    private val projectParentId: Int,
    private val projectType: () -> Any?,
    private val orderRegistration: OrderRegistration,
    private val userRepository: UserRepository,
    private val renleRenUrl: ObservableValue<String>,
) {

    @get:JvmName("duelStore")
    val duelStore: OddsCacheProvider by lazy {
        GlobalContext.get().get<OddsCacheProvider>()
    }

    @get:JvmName("eventDetailStore")
    val eventDetailStore: FeedStreamFactories by lazy {
        GlobalContext.get().get<FeedStreamFactories>()
    }

    /**
     * The audio commentary feeds, keyed by their URL ([CommentaryRequest]): fetched from the open
     * network service, decoded into [BelreRelData] and cached in a store of [orderRegistration] for
     * [FeedFetcherFactories.cacheTtl].
     */
    @Suppress("UNCHECKED_CAST")
    val openNetworkStore: DataSource<CommentaryRequest, BelreRelData> by lazy {
        orderRegistration.createStore(
            FeedFetcherFactories.stringMapper(BelreRelDecoder())(
                ProjectQueryFetcher(requestExecutor, ServiceType.OPEN_NETWORK)
            ) as StringFetcher<Any, Any?>,
            FeedFetcherFactories.cacheTtl
        ) as DataSource<CommentaryRequest, BelreRelData>
    }

    /** The match poll: its store of votes per event (a runner over [orderRegistration], parsed by RenleRenParser) and the vote request. */
    val renleRenRepository: RenleRenRepository by lazy {
        RenleRenRepositoryImpl(
            requestExecutor,
            // The poll's answer is parsed into a RenleRenResult, the Timestamped value the poll's runner holds.
            { orderRegistration.createCache(FeedFetcherFactories.stringMapper(app.brarora.RenleRenParser())(it) as StringFetcher<Any, Any?>, FeedFetcherFactories.cacheTtl) },
            userRepository,
            { renleRenUrl.get() },
            PostRenleRenVoteNetworkUseCaseImpl(
                RenleRenPostVoteRequestExecutor(requestExecutor),
                renleRenUrl.get(),
                projectParentId,
                userRepository::getAuthState,
            ),
        )
    }

    /**
     * The standings stores: each feed is fetched through the request executor, parsed by the
     * stage's parser (signs, tables, draw, top scorers; the images of a sport fall back to its
     * placeholder) and cached in a store of [orderRegistration] for [FeedFetcherFactories.cacheTtl].
     */
    @Suppress("UNCHECKED_CAST")
    val matchHistoryStore: StandingsStores by lazy {
        val config = GlobalContext.get().get<ConfigFactory>()
        fun <K, V> store(parsing: (StringFetcher<Any, Any>) -> StringFetcher<Any, Any>): (StringFetcher<K, String?>) -> DataSource<K, V> =
            { fetcher ->
                orderRegistration.createStore(parsing(fetcher as StringFetcher<Any, Any>), FeedFetcherFactories.cacheTtl) as DataSource<K, V>
            }
        StandingsStores(
            TournamentStreams(
                requestExecutor,
                projectType,
                store(FeedFetcherFactories.objectMapper(MatchInfoMapper())),
                store(FeedFetcherFactories.providerMapper(CaptionMapperFactory(config))),
                store(FeedFetcherFactories.providerMapper(ParticipantRowMapperFactory(config))),
                store(FeedFetcherFactories.providerMapper(ParticipantModelFactory(config))),
            )
        )
    }

    /** The same store as [duelStore], for callers that ask through the getter. */
    fun getDuelStore(): OddsCacheProvider = duelStore

    /** The same store as [eventDetailStore], for callers that ask through the getter. */
    fun getEventDetailStore(): FeedStreamFactories = eventDetailStore

    /**
     * The summaries of no-duel events (the results tables of racing and golf stages), the one
     * [AgeVerificationFeatureUpdater] the DI container holds.
     */
    fun getSummaryStore(): AgeVerificationFeatureUpdater = GlobalContext.get().get()

    /** The league page's sources (header, fixtures, results), the one [SelvaNorSources] the DI container holds. */
    fun getSelvaNorStore(): SelvaNorSources = GlobalContext.get().get()
}
