/*
 * Builds the event detail, signature, broadcast and pre-match odds data sources, each created
 * lazily on first access. The base sources and the optional fsds odds source come straight from
 * their factories. The others get a private fetcher that sends a request key through
 * requestExecutor; most fetchers build that key from a prefix, the current project type and the
 * key fields. The two common streams are wrapped by signedDataStreamFactory together with their
 * matching signature source, so first touching duelCommon or evneDexCommon also creates
 * duelSignature or evneDexSignature.
 */
package app.draw

import app.feed4.ResponseCheckingFetcher
import app.http.RequestExecutor
import app.http.ServiceType
import app.layout.EventSummaryOdds
import app.signature.ContentCheck
import app.signature.DataStream
import app.signature.FactoryBase
import app.signature.SignedDataFlow
import app.tree.model.ModelNode
import app.tree.model.TagModelMapper
import broadcast.BroadcastInfoModel
import duel.detail.DetailBaseModel
import duel.detail.DetailSignatureModel
import duel.detail.DuelDetailCommonModel
import duel.detail.EvneDexDetailCommonModel
import feed2.ModelMapperResult
import sign.SignType
import store.DataSource
import store.StringFetcher

class OddsCacheProvider(
    requestExecutor: RequestExecutor,
    projectTypeProvider: () -> Any?,
    duelBaseFactory: () -> DataSource<EventKey, DetailBaseModel>,
    duelCommonFactory: (StringFetcher<EventKey, String?>) -> DataSource<EventKey, DuelDetailCommonModel>,
    duelSignatureFactory: (StringFetcher<EventKey, String?>) -> DataSource<EventKey, DetailSignatureModel>,
    evneDexBaseFactory: () -> DataSource<EvneDexKey, DetailBaseModel>,
    evneDexCommonFactory: (StringFetcher<EvneDexKey, String?>) -> DataSource<EvneDexKey, EvneDexDetailCommonModel>,
    evneDexSignatureFactory: (StringFetcher<EvneDexKey, String?>) -> DataSource<EvneDexKey, DetailSignatureModel>,
    signedDataStreamFactory: FactoryBase = SignedDataFlow,
    preMatchOddsFactory: (StringFetcher<Any, Any>, (PreMatchOddsKey) -> String) -> DataSource<PreMatchOddsKey, EventSummaryOdds>,
    nodeFetcherFactory: (StringFetcher<Any, Any>, ModelMapperResult<ModelNode>) -> StringFetcher<Any, Any> =
        { fetcher, objectFactory -> ResponseCheckingFetcher(fetcher, objectFactory) },
    preMatchOddsFsdsFactory: () -> DataSource<PreMatchOddsKey, EventSummaryOdds>,
    eventBroadcastInfoModelFactory: (StringFetcher<SectionBuilder, String?>) -> DataSource<SectionBuilder, BroadcastInfoModel?>,
    usePreMatchFsds: Boolean,
) : DetailCommonStreamRepository {
    override val duelBase : DataSource<EventKey, DetailBaseModel> by lazy {  duelBaseFactory() }
    // Both common streams are built through the same create call, so replacing
    // signedDataStreamFactory affects both of them.
    override val duelCommon: DataStream<EventKey, DuelDetailCommonModel> by lazy {
        signedDataStreamFactory.create(
            duelCommonFactory(DcKeyFetcher(requestExecutor, ServiceType.PLATFORM, projectTypeProvider)),
            duelSignature,
            { it },
            { SignType.COMMON },
            ContentCheck()
        )
    }
    override val duelSignature : DataSource<EventKey, DetailSignatureModel> by lazy {
        duelSignatureFactory(GKeyFetcher(requestExecutor, ServiceType.PLATFORM, projectTypeProvider))
    }
    override val evneDexBase : DataSource<EvneDexKey, DetailBaseModel> by lazy {  evneDexBaseFactory() }
    // This is built the same way as duelCommon, but the content is fetched with the "dcp_" key and
    // checked against evneDexSignature.
    override val evneDexCommon: DataStream<EvneDexKey, EvneDexDetailCommonModel> by lazy {
        signedDataStreamFactory.create(
            evneDexCommonFactory(DcpKeyFetcher(requestExecutor, ServiceType.PLATFORM, projectTypeProvider)),
            evneDexSignature,
            { it },
            { SignType.COMMON },
            ContentCheck()
        )
    }
    // Like every other fetcher here, the non-duel signatures come from ServiceType.PLATFORM,
    // the same service as the content they check.
    override val evneDexSignature : DataSource<EvneDexKey, DetailSignatureModel> by lazy {
        evneDexSignatureFactory(GpKeyFetcher(requestExecutor, ServiceType.PLATFORM, projectTypeProvider))
    }
    val eventBroadcastInfo : DataSource<SectionBuilder, BroadcastInfoModel?> by lazy {
        eventBroadcastInfoModelFactory(TvKeyFetcher(requestExecutor, ServiceType.PLATFORM, projectTypeProvider))
    }
    // The flag chooses between two independent sources. The fsds factory gets no fetcher, while
    // the other path builds a keyed string fetcher wrapped by nodeFetcherFactory, which by default
    // checks responses with a TagModelMapper.
    val preMatchOdds : DataSource<PreMatchOddsKey, EventSummaryOdds> by lazy {
        if (usePreMatchFsds) {
            preMatchOddsFsdsFactory()
        } else {
            preMatchOddsFactory(
                nodeFetcherFactory(
                    KeyedRequestFetcher(requestExecutor, ServiceType.PLATFORM),
                    TagModelMapper(),
                ),
                { preMatchOddsKey -> "df_neod_${projectTypeProvider()}_${preMatchOddsKey.sportId}_${preMatchOddsKey.eventId}${preMatchOddsKey.eventParticipantId.orEmpty()}" },
            )
        }
    }

    // Serves both key kinds for broadcast info; the when has no else branch, so its two branches
    // must cover every SectionBuilder kind.
    private class TvKeyFetcher(
        private val requestExecutor: RequestExecutor,
        private val serviceType: ServiceType,
        private val projectTypeProvider: () -> Any?,
    ) : StringFetcher<SectionBuilder, String?> {
        /**
         * Example: for project type 5, an EvneDexKey with eventId X, eventParticipantId P and
         * stageId S gives df_tv_5_X_PS; a null stageId adds nothing.
         */
        override suspend fun fetch(key: SectionBuilder): String? {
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
        private val projectTypeProvider: () -> Any?,
    ) : StringFetcher<EventKey, String?> {
        /**
         * projectTypeProvider is called on every fetch, so the key follows the current project
         * type; a null value is written into the key as the text null.
         */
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
        private val projectTypeProvider: () -> Any?,
    ) : StringFetcher<EventKey, String?> {
        /**
         * Example: project type 5 and eventId 42 give dc_5_42, whose content duelCommon checks
         * against the g_5_42 signature.
         */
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
        private val projectTypeProvider: () -> Any?,
    ) : StringFetcher<EvneDexKey, String?> {
        /**
         * The stage id is joined to the participant id without a separator: participant P with
         * stage S and project type 5 gives dcp_5_X_PS for eventId X.
         */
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
        private val projectTypeProvider: () -> Any?,
    ) : StringFetcher<EvneDexKey, String?> {
        /**
         * Uses the same key layout as DcpKeyFetcher with the gp_ prefix, so each EvneDexKey maps
         * to a matching content and signature key pair.
         */
        override suspend fun fetch(key: EvneDexKey): String? {
            return requestExecutor.executeRequest(
                serviceType,
                "gp_${projectTypeProvider()}_${key.eventId}_${key.eventParticipantId}${key.stageId ?: ""}",
                emptyMap(),
                null
            )
        }
    }

    private class KeyedRequestFetcher(
        private val requestExecutor: RequestExecutor,
        private val serviceType: ServiceType,
    ) : StringFetcher<Any, Any> {
        /**
         * The key must already be a full request string; any other type fails the cast with
         * ClassCastException.
         */
        override suspend fun fetch(key: Any): Any {
            return requestExecutor.executeRequest(
                serviceType,
                key as String,
                emptyMap(),
                null
            )
        }
    }
}
