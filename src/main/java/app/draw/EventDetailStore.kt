package app.draw

import app.feed.parse2.PageLayoutMapper
import app.http.RequestExecutor
import app.http.ServiceType
import app.tree.model.TagModelMapper
import kotlin.time.Duration
import store.DataSource
import store.OrderRegistration

/**
 * Stores of the event detail tabs, keyed by [EventKey] and read from the project service. Node
 * feeds come as the node tree of their elements; each node feed's path is a prefix, the project
 * type and the event id (for project type 1 and event "42" the statistics node is "df_stn_1_42").
 * Every store is built on first use and then shared.
 */
class EventDetailStore(
    private val requestExecutor: RequestExecutor,
    private val projectTypeProvider: () -> Any?,
    private val orderRegistration: OrderRegistration,
    private val cacheDuration: Duration,
) {

    val eventStatisticsNode: DataSource<EventKey, Any?> by lazy { nodeStore("df_stn_") }

    /** The news feed of the event. */
    val pelleZo: DataSource<EventKey, Any?> by lazy { nodeStore("df_nf_") }

    val highlights: DataSource<EventKey, Any?> by lazy { nodeStore("df_hin_") }

    val matchHistorySummary: DataSource<EventKey, Any?> by lazy { nodeStore("df_mhs_") }

    val matchHistoryNode: DataSource<EventKey, Any?> by lazy { nodeStore("df_mhn_") }

    val matchHistorySummaryNode: DataSource<EventKey, Any?> by lazy { nodeStore("df_mhsn_") }

    /** The match report. */
    val reportStream: DataSource<EventKey, Any?> by lazy { nodeStore("df_mr_") }

    val playerStatisticsNode: DataSource<EventKey, Any?> by lazy { nodeStore("df_psn_") }

    /**
     * Baseball pitchers of the event ("df_pi_"), as BaseballPitchers.
     */
    val baseballPitchers: DataSource<EventKey, Any?> by lazy {
        orderRegistration.createStore(
            MappedFeedFetcher(PiDataRequest(requestExecutor, ServiceType.PROJECT, projectTypeProvider), PageLayoutMapper()),
            cacheDuration
        )
    }

    private fun nodeStore(prefix: String): DataSource<Any, Any?> =
        orderRegistration.createStore(
            MappedFeedFetcher(PlainKeyRequest(requestExecutor, ServiceType.PROJECT), TagModelMapper()) { key ->
                "$prefix${projectTypeProvider()}_${(key as EventKey).eventId}"
            },
            cacheDuration
        )
}
