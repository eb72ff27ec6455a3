package activedays

import activedays.FeedKeyMapper.FeedKey
import app.logging4.Logger2
import app.sport.model.FeedRawModel
import app.sport.model.EventListModel as LeagueData
import clock.TimeSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import repository2.ActiveDaysRequest
import repository2.ActiveDaysResponse
import repository2.CacheEntry
import repository2.FetchRequest
import repository2.FetchResult
import repository2.MutableRepository
import repository2.Origin
import repository2.toFetchResult

/**
 * What [FeedStatusCollector] and [FeedUpdateLoop] keep a day feed up to date with: the full feed from the
 * active-days service (the sport's day feed, read from its cache unless [refresh]), the sport's update feed (the
 * diff, always fetched), merged into the data by [merge] and written back into the service's cache, and the refresh
 * policy's checks ([UpdateChecker]). [origin] is where the last load answered from.
 */
internal class FeedUpdater(
    private val fullFeeds: MutableRepository,
    private val diffFeeds: DelegatingRepository,
    private val feedKeys: FeedKeyMapper,
    private val merge: (LeagueData, FeedRawModel) -> LeagueData,
    private val refresh: Boolean,
    val updateChecker: UpdateChecker,
    val timeSource: TimeSource,
    val logger: Logger2,
) {
    var origin: Origin = Origin.Cache
        private set

    val cache = Cache(fullFeeds)
    val cacheKeyFactory = CacheKeyFactory(feedKeys)
    val fullReloadRequired: ActiveDaysResponse = ActiveDaysResponse.FullReloadRequired

    /**
     * The day feed of the key (fetched when [refresh], else the cached one if there is one); null when the
     * service answers nothing.
     */
    suspend fun loadFullFeedFor(feedKey: FeedKey): FetchResult? {
        val dayKey = feedKeys.toDaySport(feedKey)
        val request = if (refresh) ActiveDaysRequest.Fresh(dayKey) else ActiveDaysRequest.Cached(dayKey, false)
        return fullFeeds.load(request).firstOrNull()?.toFetchResult()?.also { origin = it.origin }
    }

    /**
     * The sport's update feed (a raw feed to merge); null when the service answers nothing.
     */
    suspend fun loadDiffFor(feedKey: FeedKey): FetchResult? =
        diffFeeds.get(ActiveDaysRequest.Fresh(feedKeys.toUpdate(feedKey))).firstOrNull()
            ?.toFetchResult()?.also { origin = it.origin }

    /**
     * The feed's statuses from its loaded data on: that data first, then what [FeedUpdateLoop] makes of it.
     */
    fun updates(feed: Any, feedKey: FeedKey): Flow<ActiveDaysResponse> = flow {
        emit(ActiveDaysResponse.Success(feed))
        FeedUpdateLoop(feed as LeagueData, this@FeedUpdater, feedKey).invoke(this)
    }

    fun applyDiff(feed: LeagueData, diff: Any): LeagueData = merge(feed, diff as FeedRawModel)

    /**
     * The refresh policy's answers for the loop: today's and yesterday's feeds (and the live feed) take
     * updates; data from before today, or not updated for longer than the policy's refresh interval, has to be
     * loaded in full again.
     */
    class UpdateChecker(private val policy: FeedRefreshPolicy) {
        fun shouldUpdate(feedKey: FeedKey): Boolean = policy.isKeyCurrent(feedKey)

        fun requiresFullReload(feed: LeagueData): Boolean = policy.isNotToday(feed) || policy.isStaleSinceFetch(feed)
    }

    /**
     * Writes merged data into the active-days service's cache.
     */
    class Cache(private val repository: MutableRepository) {
        suspend fun put(entry: CacheEntry) {
            repository.loadWithContext(FetchRequest(entry.key, entry.value))
        }
    }

    /**
     * The cache key of a feed: its sport's day feed.
     */
    class CacheKeyFactory(private val feedKeys: FeedKeyMapper) {
        fun create(feedKey: FeedKey): Any = feedKeys.toDaySport(feedKey)
    }

    companion object {
        /**
         * Between update attempts and update cycles: the refresh policy's expiry of updated data.
         */
        val updateInterval = 20.seconds

        /**
         * How long statuses with unchanged data are dropped: the refresh policy's refresh interval.
         */
        val maxUnchangedTime = 4.minutes
    }
}
