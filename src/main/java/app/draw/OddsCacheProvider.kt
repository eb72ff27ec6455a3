package app.draw

import app.feed4.ResponseCheckingFetcher
import app.http.RequestExecutor
import app.http.ServiceType
import app.signature.ContentCheck
import app.signature.DataStream
import app.signature.DefaultSignedDataStreamFactory
import app.signature.SignedDataStreamFactory
import app.tree.model.TagModelMapper
import feed2.ModelMapperResult
import formatting.exhaust
import sign.SignType
import store.DataSource
import store.StringFetcher

class OddsCacheProvider(
    requestExecutor: RequestExecutor,
    projectTypeProvider: () -> ProjectFeature,
    duelBaseFactory: () -> DataSource<EventKey, *>,
    duelCommonFactory: (StringFetcher<EventKey, String?>) -> DataSource<EventKey, *>,
    duelSignatureFactory: (StringFetcher<EventKey, String?>) -> DataSource<EventKey, *>,
    evneDexBaseFactory: () -> DataSource<EvneDexKey, *>,
    evneDexCommonFactory: (StringFetcher<EvneDexKey, String?>) -> DataSource<EvneDexKey, *>,
    evneDexSignatureFactory: (StringFetcher<EvneDexKey, String?>) -> DataSource<EvneDexKey, *>,
    signedDataStreamFactory: SignedDataStreamFactory = DefaultSignedDataStreamFactory,
    preMatchOddsFactory: (StringFetcher<String, String?>, (PreMatchOddsKey) -> String) -> DataSource<PreMatchOddsKey, EventBookmakerOddsGroupViewModel>,
    nodeFetcherFactory: (StringFetcher<String, String?>, ModelMapperResult<EventBookmakerOddsGroupViewModel>) -> ObjectFetcher<EventBookmakerOddsGroupViewModel> =
        { fetcher, objectFactory -> ResponseCheckingFetcher(fetcher, objectFactory) },
    preMatchOddsFsdsFactory: () -> DataSource<PreMatchOddsKey, EventBookmakerOddsGroupViewModel>,
    eventBroadcastInfoModelFactory: (StringFetcher<DetailKey, String?>) -> DataSource<DetailKey, EventBroadcastInfoViewModel?>,
    usePreMatchFsds: Boolean,
) : OddsProvider {
    override val duelBase : DataSource<EventKey, *> by lazy {  duelBaseFactory() }
    override val duelCommon: DataStream<EventKey, *> by lazy {
        // The signed stream pairs the content source with duelSignature, so the first read of
        // duelCommon also builds duelSignature.
        signedDataStreamFactory.create(
            duelCommonFactory(DcKeyFetcher(requestExecutor, ServiceType.PLATFORM, projectTypeProvider)),
            duelSignature,
            { it },
            { SignType.COMMON },
            ContentCheck()
        )
    }
    // Signatures for duel events use the "g_" key and are fetched from the platform service, like
    // the content they check.
    override val duelSignature : DataSource<EventKey, *> by lazy {
        duelSignatureFactory(GKeyFetcher(requestExecutor, ServiceType.PLATFORM, projectTypeProvider))
    }
    override val evneDexBase : DataSource<EvneDexKey, *> by lazy {  evneDexBaseFactory() }
    // This is built the same way as duelCommon, but the content is fetched with the "dcp_" key and
    // checked against evneDexSignature.
    override val evneDexCommon: DataStream<EvneDexKey, *> by lazy {
        signedDataStreamFactory.create(
            evneDexCommonFactory(DcpKeyFetcher(requestExecutor, ServiceType.PLATFORM, projectTypeProvider)),
            evneDexSignature,
            { it },
            { SignType.COMMON },
            ContentCheck()
        )
    }
    // Unlike every other fetcher here, the non-duel signatures come from ServiceType.PROJECT
    // rather than PLATFORM.
    override val evneDexSignature : DataSource<EvneDexKey, *> by lazy {
        evneDexSignatureFactory(GpKeyFetcher(requestExecutor, ServiceType.PROJECT, projectTypeProvider))
    }
    val eventBroadcastInfo : DataSource<DetailKey, EventBroadcastInfoViewModel?> by lazy {
        eventBroadcastInfoModelFactory(TvKeyFetcher(requestExecutor, ServiceType.PLATFORM, projectTypeProvider))
    }
    // The flag is read once, on first access, so changing it later has no effect on an instance
    // already in use.
    val preMatchOdds : DataSource<PreMatchOddsKey, EventBookmakerOddsGroupViewModel> by lazy {
        if (usePreMatchFsds) {
            preMatchOddsFsdsFactory()
        } else {
            preMatchOddsFactory(
                nodeFetcherFactory(
                    KeyedRequestFetcher(requestExecutor, ServiceType.PLATFORM),
                    TagModelMapper(),
                ),
                { preMatchOddsKey -> "df_neod_${projectTypeProvider()}_${preMatchOddsKey.sportId}_${preMatchOddsKey.eventId}${preMatchOddsKey.eventParticipantId.exhaust()}" },
            )
        }
    }

    // The key is built from the current project value on every fetch, so a change of project shows
    // up in later requests.
    private class TvKeyFetcher(
        private val requestExecutor: RequestExecutor,
        private val serviceType: ServiceType,
        private val projectTypeProvider: () -> ProjectFeature,
    ) : StringFetcher<DetailKey, String?> {
        override suspend fun fetch(key: DetailKey): String? {
            return requestExecutor.executeRequest(
                serviceType,
                when (key) {
                    is EventKey -> "df_tv_${projectTypeProvider()}_${key.eventId}"
                    is EvneDexKey -> "df_tv_${projectTypeProvider()}_${key.eventId}_${key.eventParticipantId}${key.stageId ?: ""}"
                },
                emptyMap(),
                null
            )
        }
    }

    private class GKeyFetcher(
        private val requestExecutor: RequestExecutor,
        private val serviceType: ServiceType,
        private val projectTypeProvider: () -> ProjectFeature,
    ) : StringFetcher<EventKey, String?> {
        override suspend fun fetch(key: EventKey): String? {
            return requestExecutor.executeRequest(
                serviceType,
                "g_${projectTypeProvider()}_${key.eventId}",
                emptyMap(),
                null
            )
        }
    }

    private class DcKeyFetcher(
        private val requestExecutor: RequestExecutor,
        private val serviceType: ServiceType,
        private val projectTypeProvider: () -> ProjectFeature,
    ) : StringFetcher<EventKey, String?> {
        override suspend fun fetch(key: EventKey): String? {
            return requestExecutor.executeRequest(
                serviceType,
                "dc_${projectTypeProvider()}_${key.eventId}",
                emptyMap(),
                null
            )
        }
    }

    private class DcpKeyFetcher(
        private val requestExecutor: RequestExecutor,
        private val serviceType: ServiceType,
        private val projectTypeProvider: () -> ProjectFeature,
    ) : StringFetcher<EvneDexKey, String?> {
        override suspend fun fetch(key: EvneDexKey): String? {
            return requestExecutor.executeRequest(
                serviceType,
                "dcp_${projectTypeProvider()}_${key.eventId}_${key.eventParticipantId}${key.stageId ?: ""}",
                emptyMap(),
                null
            )
        }
    }

    private class GpKeyFetcher(
        private val requestExecutor: RequestExecutor,
        private val serviceType: ServiceType,
        private val projectTypeProvider: () -> ProjectFeature,
    ) : StringFetcher<EvneDexKey, String?> {
        override suspend fun fetch(key: EvneDexKey): String? {
            return requestExecutor.executeRequest(
                serviceType,
                "gp_${projectTypeProvider()}_${key.eventId}_${key.eventParticipantId}${key.stageId ?: ""}",
                emptyMap(),
                null
            )
        }
    }

    // The caller passes the complete request key, and this fetcher sends it unchanged.
    private class KeyedRequestFetcher(
        private val requestExecutor: RequestExecutor,
        private val serviceType: ServiceType,
    ) : StringFetcher<String, String?> {
        override suspend fun fetch(key: String): String? {
            return requestExecutor.executeRequest(
                serviceType,
                key,
                emptyMap(),
                null
            )
        }
    }
}
