/*
 * Builds each stream the event detail screens read on first access and keeps it for the life of
 * this object. More than half of the properties follow one pattern: a request is built on
 * requestExecutor and handed to a constructor factory. The result is then wrapped by
 * signedDataStreamFactory together with the sign source from duelSignsGetter, a key mapper for the
 * signature lookup, a SignType that is the same for every key and a BaseSignatureParamsMapper.
 * Node-based properties first pass the request through nodeFetcherFactory with a fresh
 * ModelObjectFactory and supply a cache-key lambda. Updatable properties join a full stream and an
 * update stream with a merger through updatableDataStreamFactory. Each update stream is its own
 * lazy property, so the merged stream and anyone reading that property hold the same instance.
 */
package app.draw

import app.datasource.DataSource
import app.datasource.Fetcher
import app.datastream.DataStreamController as DefaultUpdatableDataStreamFactory
import app.datastream.Runner as FullDataStream
import app.datastream.KeepOldDataMerger
import app.datastream.DataSource as UpdatableDataStream
import app.datastream.DataSourceFactory as UpdatableDataStreamFactory
import app.datastream.FetchAction as UpdateDataStream
import app.http.RequestExecutor
import app.http.ServiceType
import app.layout.EventSummaryOdds
import app.layout.OddsUpdater
import app.lineups.LineupsModel
import app.lineups.LineupsReducer
import app.lineups.RenlaLioModel
import app.mapper4.ParticipantBetFetcher
import app.odds2.BettingTypes
import app.teamform.TeamFormModel
import duel.detail.EventPreview
import app.tree.model.TagModelMapper as ModelObjectFactory
import app.feed4.ResponseCheckingFetcher as NodeFetcher
import feed2.ModelMapperResult as ObjectFactory
import app.signature.SignatureCheck as BaseSignatureParamsMapper
import app.signature.DataStream
import app.signature.FactoryBase
import app.signature.SignedDataFlow
import sign.SignType
import app.topstats.TopStatsModel
import app.topstats.TopStatsUpdater
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named
import org.koin.mp.KoinPlatformTools

/**
 * Lazily built data sources and streams for the event detail screens.
 * Node streams use cache keys made of a prefix, the project type and the event id.
 */
class FeedStreamFactories(
    requestExecutor: RequestExecutor,
    projectTypeProvider: () -> Int,
    duelSignsGetter: () -> DataSource,
    topStatsFactory: () -> FullDataStream,
    topStatsUpdateFactory: () -> UpdateDataStream,
    lineupsFactory: () -> FullDataStream,
    lineupsUpdateFactory: () -> UpdateDataStream,
    predictedLineupsFactory: () -> DataSource,
    renlaLioFactory: () -> FullDataStream,
    renlaLioUpdateFactory: () -> UpdateDataStream,
    eventPreviewFactory: () -> store.DataSource<OddsResultRequest, EventPreview>,
    eventStatisticsFactory: (Fetcher) -> DataSource,
    eventStatisticsNodeFactory: (Fetcher, (EventKey) -> String) -> DataSource,
    solleZaFactory: (Fetcher) -> DataSource,
    pelleZoFactory: (Fetcher, (EventKey) -> String) -> DataSource,
    evsaFenFactory: (Fetcher) -> DataSource,
    eventSummaryTableResultsFactory: (Fetcher) -> DataSource,
    eventGolfSummaryTableResultsFactory: (Fetcher) -> DataSource,
    eventSummaryIncidentsFactory: (Fetcher) -> DataSource,
    eventZenroLinFactory: (Fetcher) -> DataSource,
    eventZenroLinUpdatableFactory: () -> FullDataStream,
    eventZenroLinUpdateFactory: () -> UpdateDataStream,
    eventHighlightsModelFactory: (Fetcher, (EventKey) -> String) -> DataSource,
    quanoLinFactory: (Fetcher) -> DataSource,
    matchHistoryFactory: (Fetcher) -> DataSource,
    matchHistorySummaryFactory: (Fetcher, (EventKey) -> String) -> DataSource,
    matchHistoryNodeFactory: (Fetcher, (EventKey) -> String) -> DataSource,
    matchHistorySummaryNodeFactory: (Fetcher, (EventKey) -> String) -> DataSource,
    baseballPitchersFactory: (Fetcher) -> DataSource,
    playerStatisticsNodeFactory: (Fetcher, (EventKey) -> String) -> DataSource,
    playerStatisticsFactory: (Fetcher) -> DataSource,
    reportStreamFactory: (Fetcher, (EventKey) -> String) -> DataSource,
    signedDataStreamFactory: FactoryBase = SignedDataFlow,
    updatableDataStreamFactory: UpdatableDataStreamFactory = DefaultUpdatableDataStreamFactory,
    nodeFetcherFactory: (Fetcher, ObjectFactory<*>) -> Fetcher = { fetcher, objectFactory ->
        NodeFetcher(fetcher, objectFactory)
    }
) : KoinComponent {

    // Unlike the constructor-fed properties, this one uses the lazy mode from
    // KoinPlatformTools.defaultLazyMode(). Its initializer is an object built from this component,
    // the qualifier named "teamForm" and a null third argument, so no constructor parameter
    // supplies it.
    val teamForm: store.DataSource<EventKey, TeamFormModel> by lazy(
        KoinPlatformTools.defaultLazyMode(),
        ResolveRequestFactory(this, named("teamForm"), null)
    )

    // Reading this also builds topStatsUpdate, because the initializer reads that property. The
    // merged stream and readers of topStatsUpdate therefore share one update instance.
    val topStats: UpdatableDataStream<EventKey, TopStatsModel> by lazy {
        // The identity key mapper matches updates by the same EventKey the data is requested with,
        // and TopStatsUpdater merges each update into the loaded model.
        updatableDataStreamFactory.createDataSource(
            topStatsFactory(),
            topStatsUpdate,
            { key: EventKey -> key },
            TopStatsUpdater()
        )
    }

    // Built once; the read inside topStats and every later read get this same instance.
    val topStatsUpdate: UpdateDataStream by lazy {
        topStatsUpdateFactory()
    }

    // Wired like topStats, but updates are merged with KeepOldDataMerger instead of a
    // model-specific updater.
    val renlaLio: UpdatableDataStream<EventKey, RenlaLioModel> by lazy {
        updatableDataStreamFactory.createDataSource(
            renlaLioFactory(),
            renlaLioUpdate,
            { key: EventKey -> key },
            KeepOldDataMerger()
        )
    }

    // Delegates to renlaLio, so this and renlaLioAlias return the same instance and
    // share one update subscription rather than building a second stream.
    val renlaLioRef: UpdatableDataStream<EventKey, RenlaLioModel> by lazy {
        renlaLio
    }

    // Shared by renlaLio and, through it, by renlaLioRef and renlaLioAlias.
    val renlaLioUpdate: UpdateDataStream by lazy {
        renlaLioUpdateFactory()
    }

    // lineupsUpdate is folded into the stream from lineupsFactory by LineupsReducer, with keys
    // passed through unchanged.
    val lineups: UpdatableDataStream<EventKey, LineupsModel> by lazy {
        updatableDataStreamFactory.createDataSource(
            lineupsFactory(),
            lineupsUpdate,
            { key: EventKey -> key },
            LineupsReducer()
        )
    }

    val lineupsUpdate: UpdateDataStream by lazy {
        lineupsUpdateFactory()
    }

    // Same instance as renlaLio and renlaLioRef.
    val renlaLioAlias: UpdatableDataStream<EventKey, RenlaLioModel> by lazy {
        renlaLio
    }

    // Plain DataSource with no signing and no update stream; predictedLineupsFactory runs only on
    // the first read.
    val predictedLineups: DataSource by lazy {
        predictedLineupsFactory()
    }

    // Keyed by OddsResultRequest rather than EventKey and exposed exactly as eventPreviewFactory
    // builds it.
    val eventPreview: store.DataSource<OddsResultRequest, EventPreview> by lazy {
        eventPreviewFactory()
    }

    // The request receives the projectTypeProvider function itself, not a value read here.
    // duelSignsGetter is called once, when this property is first built, and every signed property
    // makes its own call. The key reaches the signature lookup unchanged.
    val eventStatistics: DataStream<*, *> by lazy {
        signedDataStreamFactory.create(
            eventStatisticsFactory(StDataRequest(requestExecutor, ServiceType.PROJECT, projectTypeProvider)),
            duelSignsGetter(),
            { key: EventKey -> key },
            { _: EventKey -> SignType.INCIDENT_STATISTICS },
            BaseSignatureParamsMapper()
        )
    }

    // Node variant with a prefixed cache key. For project type 1 and eventId 123 the lambda yields
    // "df_stn_1_123". projectTypeProvider is called each time a key is built, not once at
    // construction.
    val eventStatisticsNode: DataStream<*, *> by lazy {
        // The signature key is rebuilt from eventId alone, so any other field the incoming
        // EventKey carries is left out of the lookup.
        signedDataStreamFactory.create(
            eventStatisticsNodeFactory(
                nodeFetcherFactory(PlainKeyRequestB(requestExecutor, ServiceType.PROJECT), ModelObjectFactory()),
                { key: EventKey -> "df_stn_${projectTypeProvider()}_${key.eventId}" }
            ),
            duelSignsGetter(),
            { key: EventKey -> EventKey(key.eventId) },
            { _: EventKey -> SignType.STATS_STATISTICS },
            BaseSignatureParamsMapper()
        )
    }

    // Unsigned; the request is handed straight to solleZaFactory and nothing wraps the result.
    val solleZa: DataSource by lazy {
        solleZaFactory(HhDataRequest(requestExecutor, ServiceType.PROJECT, projectTypeProvider))
    }

    // Node variant with prefix df_nf. Unlike eventStatisticsNode, it passes the original key to
    // the signature lookup and signs with NEWSFEED.
    val pelleZo: DataStream<*, *> by lazy {
        signedDataStreamFactory.create(
            pelleZoFactory(
                nodeFetcherFactory(PlainKeyRequestAlt(requestExecutor, ServiceType.PROJECT), ModelObjectFactory()),
                { key: EventKey -> "df_nf_${projectTypeProvider()}_${key.eventId}" }
            ),
            duelSignsGetter(),
            { key: EventKey -> key },
            { _: EventKey -> SignType.NEWSFEED },
            BaseSignatureParamsMapper()
        )
    }

    // Unsigned like solleZa, but its request targets ServiceType.PLATFORM instead of PROJECT.
    val evsaFen: DataSource by lazy {
        evsaFenFactory(OdDataRequest(requestExecutor, ServiceType.PLATFORM, projectTypeProvider))
    }

    // Signed with STATIC_COMMENT; the request carries projectTypeProvider and the key is not
    // remapped.
    val quanoLin: DataStream<*, *> by lazy {
        signedDataStreamFactory.create(
            quanoLinFactory(LcDataRequest(requestExecutor, ServiceType.PROJECT, projectTypeProvider)),
            duelSignsGetter(),
            { key: EventKey -> key },
            { _: EventKey -> SignType.STATIC_COMMENT },
            BaseSignatureParamsMapper()
        )
    }

    // This property, eventGolfSummaryTableResults and eventSummaryIncidents all sign with
    // ALL_RESULTS, use an unchanged key and target PLATFORM. This one uses SurRetryDataRequest,
    // while the golf stream uses SurDataRequest.
    val eventSummaryTableResults: DataStream<*, *> by lazy {
        signedDataStreamFactory.create(
            eventSummaryTableResultsFactory(
                SurRetryDataRequest(requestExecutor, ServiceType.PLATFORM, projectTypeProvider)
            ),
            duelSignsGetter(),
            { key: EventKey -> key },
            { _: EventKey -> SignType.ALL_RESULTS },
            BaseSignatureParamsMapper()
        )
    }

    val eventGolfSummaryTableResults: DataStream<*, *> by lazy {
        signedDataStreamFactory.create(
            eventGolfSummaryTableResultsFactory(
                SurDataRequest(requestExecutor, ServiceType.PLATFORM, projectTypeProvider)
            ),
            duelSignsGetter(),
            { key: EventKey -> key },
            { _: EventKey -> SignType.ALL_RESULTS },
            BaseSignatureParamsMapper()
        )
    }

    // Same signing setup as the two results tables, with SuiDataRequest and its own constructor
    // factory.
    val eventSummaryIncidents: DataStream<*, *> by lazy {
        signedDataStreamFactory.create(
            eventSummaryIncidentsFactory(SuiDataRequest(requestExecutor, ServiceType.PLATFORM, projectTypeProvider)),
            duelSignsGetter(),
            { key: EventKey -> key },
            { _: EventKey -> SignType.ALL_RESULTS },
            BaseSignatureParamsMapper()
        )
    }

    // Data keys are ZenroLinKey, but the signature lookup needs an EventKey, so only eventId is
    // carried over. The request is built without projectTypeProvider.
    val eventZenroLin: DataStream<*, *> by lazy {
        // Both lambdas take EventBookmakerKey. Two keys with equal eventId map to the same
        // EventKey, so they share one LIVE_ODDS signature lookup.
        signedDataStreamFactory.create(
            eventZenroLinFactory(Lod2DataRequest(requestExecutor, ServiceType.PLATFORM)),
            duelSignsGetter(),
            { key: EventBookmakerKey -> EventKey(key.eventId) },
            { _: EventBookmakerKey -> SignType.LIVE_ODDS },
            BaseSignatureParamsMapper()
        )
    }

    // OddsUpdater merges eventZenroLinUpdate into the full live odds stream; this is separate from
    // eventZenroLin and does not share its instance.
    val eventZenroLinUpdatable: UpdatableDataStream<EventKey, EventSummaryOdds> by lazy {
        // Reading this builds eventZenroLinUpdate as well, and keys reach the merge unchanged.
        updatableDataStreamFactory.createDataSource(
            eventZenroLinUpdatableFactory(),
            eventZenroLinUpdate,
            { key: EventKey -> key },
            OddsUpdater()
        )
    }

    // The update stream that eventZenroLinUpdatable merges from; later reads return the same
    // instance.
    val eventZenroLinUpdate: UpdateDataStream by lazy {
        eventZenroLinUpdateFactory()
    }

    // Built like teamForm, but with ResolveRequestFactoryAlt and the qualifier named
    // "odds2PrematchBettingTypeMenu"; values are keyed by ParticipantBetFetcher.Key.
    val odds2PrematchBettingTypeMenu: store.DataSource<ParticipantBetFetcher.Key, BettingTypes> by lazy(
        KoinPlatformTools.defaultLazyMode(),
        ResolveRequestFactoryAlt(this, named("odds2PrematchBettingTypeMenu"), null)
    )

    // Node variant with prefix df_hin; the signature key is unchanged and the SignType is
    // MATCH_HIGHLIGHTS.
    val highlights: DataStream<*, *> by lazy {
        signedDataStreamFactory.create(
            eventHighlightsModelFactory(
                nodeFetcherFactory(PlainKeyRequest(requestExecutor, ServiceType.PROJECT), ModelObjectFactory()),
                { key: EventKey -> "df_hin_${projectTypeProvider()}_${key.eventId}" }
            ),
            duelSignsGetter(),
            { key: EventKey -> key },
            { _: EventKey -> SignType.MATCH_HIGHLIGHTS },
            BaseSignatureParamsMapper()
        )
    }

    // Shares MATCH_HISTORY with matchHistorySummary but fetches through MhDataRequest with
    // projectTypeProvider, without a node fetcher.
    val matchHistory: DataStream<*, *> by lazy {
        signedDataStreamFactory.create(
            matchHistoryFactory(MhDataRequest(requestExecutor, ServiceType.PROJECT, projectTypeProvider)),
            duelSignsGetter(),
            { key: EventKey -> key },
            { _: EventKey -> SignType.MATCH_HISTORY },
            BaseSignatureParamsMapper()
        )
    }

    // Node variant with prefix df_mhs, so eventId 55 under project type 2 is cached as
    // "df_mhs_2_55". The signature key is rebuilt from eventId.
    val matchHistorySummary: DataStream<*, *> by lazy {
        signedDataStreamFactory.create(
            matchHistorySummaryFactory(
                nodeFetcherFactory(PlainKeyRequestE(requestExecutor, ServiceType.PROJECT), ModelObjectFactory()),
                { key: EventKey -> "df_mhs_${projectTypeProvider()}_${key.eventId}" }
            ),
            duelSignsGetter(),
            { key: EventKey -> EventKey(key.eventId) },
            { _: EventKey -> SignType.MATCH_HISTORY },
            BaseSignatureParamsMapper()
        )
    }

    // This property and matchHistorySummaryNode both sign with NODE_MATCH_HISTORY. They differ in
    // request type and in cache prefix (df_mhn against df_mhsn), so their entries for the same
    // event never collide.
    val matchHistoryNode: DataStream<*, *> by lazy {
        signedDataStreamFactory.create(
            matchHistoryNodeFactory(
                nodeFetcherFactory(PlainKeyRequestC(requestExecutor, ServiceType.PROJECT), ModelObjectFactory()),
                { key: EventKey -> "df_mhn_${projectTypeProvider()}_${key.eventId}" }
            ),
            duelSignsGetter(),
            { key: EventKey -> EventKey(key.eventId) },
            { _: EventKey -> SignType.NODE_MATCH_HISTORY },
            BaseSignatureParamsMapper()
        )
    }

    val matchHistorySummaryNode: DataStream<*, *> by lazy {
        signedDataStreamFactory.create(
            matchHistorySummaryNodeFactory(
                nodeFetcherFactory(PlainKeyRequestD(requestExecutor, ServiceType.PROJECT), ModelObjectFactory()),
                { key: EventKey -> "df_mhsn_${projectTypeProvider()}_${key.eventId}" }
            ),
            duelSignsGetter(),
            { key: EventKey -> EventKey(key.eventId) },
            { _: EventKey -> SignType.NODE_MATCH_HISTORY },
            BaseSignatureParamsMapper()
        )
    }

    // Not a node stream, yet it still rebuilds the signature key from eventId; it signs with
    // PITCHER_STATISTICS.
    val baseballPitchers: DataStream<*, *> by lazy {
        signedDataStreamFactory.create(
            baseballPitchersFactory(PiDataRequest(requestExecutor, ServiceType.PROJECT, projectTypeProvider)),
            duelSignsGetter(),
            { key: EventKey -> EventKey(key.eventId) },
            { _: EventKey -> SignType.PITCHER_STATISTICS },
            BaseSignatureParamsMapper()
        )
    }

    // Node variant with prefix df_mr, signed with REPORT, and its signature key rebuilt from
    // eventId.
    val reportStream: DataStream<*, *> by lazy {
        signedDataStreamFactory.create(
            reportStreamFactory(
                nodeFetcherFactory(PlainKeyRequestG(requestExecutor, ServiceType.PROJECT), ModelObjectFactory()),
                { key: EventKey -> "df_mr_${projectTypeProvider()}_${key.eventId}" }
            ),
            duelSignsGetter(),
            { key: EventKey -> EventKey(key.eventId) },
            { _: EventKey -> SignType.REPORT },
            BaseSignatureParamsMapper()
        )
    }

    // Shares PLAYER_STATISTICS with playerStatistics. Here the key reaches the signature lookup
    // unchanged, while playerStatistics rebuilds it from eventId.
    val playerStatisticsNode: DataStream<*, *> by lazy {
        signedDataStreamFactory.create(
            playerStatisticsNodeFactory(
                nodeFetcherFactory(PlainKeyRequestF(requestExecutor, ServiceType.PROJECT), ModelObjectFactory()),
                { key: EventKey -> "df_psn_${projectTypeProvider()}_${key.eventId}" }
            ),
            duelSignsGetter(),
            { key: EventKey -> key },
            { _: EventKey -> SignType.PLAYER_STATISTICS },
            BaseSignatureParamsMapper()
        )
    }

    // Not a node stream: PsDataRequest receives projectTypeProvider directly instead of a prefixed
    // cache-key lambda.
    val playerStatistics: DataStream<*, *> by lazy {
        signedDataStreamFactory.create(
            playerStatisticsFactory(PsDataRequest(requestExecutor, ServiceType.PROJECT, projectTypeProvider)),
            duelSignsGetter(),
            { key: EventKey -> EventKey(key.eventId) },
            { _: EventKey -> SignType.PLAYER_STATISTICS },
            BaseSignatureParamsMapper()
        )
    }
}
