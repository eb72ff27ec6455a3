package app.draw

import app.feed.parse2.FrameMapper
import app.http.RequestExecutor
import app.http.ServiceType
import app.tree.model.TagModelMapper
import kotlin.time.Duration
import store.DataSource
import store.OrderRegistration

/**
 * Stores of one duel, or of one participant of a stage event, read from the platform service:
 * its TV and streaming information and its pre-match odds. Every store is built on first use and
 * then shared by all screens of the event.
 */
class DuelStore(
    private val requestExecutor: RequestExecutor,
    private val projectTypeProvider: () -> Any?,
    private val orderRegistration: OrderRegistration,
    private val cacheDuration: Duration,
) {

    /**
     * TV channels and streams ("df_tv_") as BroadcastInfoModel, keyed by EventKey for a duel or by
     * EvneDexKey for one participant of a stage event.
     */
    val eventBroadcastInfo: DataSource<Any, Any?> by lazy {
        orderRegistration.createStore(
            MappedFeedFetcher(PlainKeyRequest(requestExecutor, ServiceType.PLATFORM), FrameMapper()) { key ->
                when (key) {
                    is EvneDexKey -> "df_tv_${projectTypeProvider()}_${key.eventId}_${key.eventParticipantId}${key.stageId ?: ""}"
                    else -> "df_tv_${projectTypeProvider()}_${(key as EventKey).eventId}"
                }
            },
            cacheDuration
        )
    }

    /**
     * Pre-match odds of an event ("df_neod_"), per sport and, for a stage event, per participant,
     * as the node tree of the feed.
     */
    val preMatchOdds: DataSource<PreMatchOddsKey, Any?> by lazy {
        orderRegistration.createStore(
            MappedFeedFetcher(PlainKeyRequest(requestExecutor, ServiceType.PLATFORM), TagModelMapper()) { key ->
                val oddsKey = key as PreMatchOddsKey
                "df_neod_${projectTypeProvider()}_${oddsKey.sportId}_${oddsKey.eventId}${oddsKey.eventParticipantId ?: ""}"
            },
            cacheDuration
        )
    }
}
