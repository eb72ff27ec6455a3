package repository

import activedays.BasicOddsRepository
import activedays.CachingRepository
import activedays.DelegatingRepository
import activedays.FeedKeyMapper
import activedays.FeedKeyMapper.FeedKey
import activedays.FeedRefreshPolicy
import activedays.toFeedKey
import app.logging4.Logger2
import app.selection.LeagueSelection
import app.sport.model.EventListModel
import app.sport.model.FeedRawModel
import clock.TimeSource
import data.EventListRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import query.FeedQuery
import repository2.ActiveDaysRequest
import repository2.FetchRequest
import repository2.HoleResultType
import repository2.ReadResponse

/**
 * The php backend's event list repository: the active-days, league and odds feeds of the backend
 * with the refresh policy, clock and feed keys they are read with; mapper merges a raw feed into
 * its league.
 *
 * As the event list repository, a selection's events are its sport's day feed (today's for the live
 * events; the event lists filter it by the selection) from the active-days service; while the
 * refresh policy finds a feed current and expired, the sport's update feed is merged into it, kept
 * as the day's feed and passed on.
 */
class PhpBackendEventListRepository(
    private val ActiveDaysService: CachingRepository,
    private val LeagueRepository: BasicOddsRepository,
    private val OddsRepository: DelegatingRepository,
    private val RefreshPolicy: FeedRefreshPolicy,
    private val TimeSource: TimeSource,
    private val FeedKeyMapper: FeedKeyMapper,
    private val Logger: Logger2,
    private val mapper: (EventListModel, FeedRawModel) -> EventListModel,
    private val proxyRepositoryBuilder: HoleResultType,
) : EventListRepository {

    override fun get(request: ActiveDaysRequest): Flow<ReadResponse<EventListModel>> {
        val feedKey = feedKeyOf(request.key)
        val dayKey = FeedKeyMapper.toDaySport(feedKey)
        val refresh = request !is ActiveDaysRequest.Cached || request.refresh
        return ActiveDaysService.load(ActiveDaysRequest.Cached(dayKey, refresh))
            .map { response -> response.map { it as EventListModel } }
            .transformLatest { response ->
                emit(response)
                val feed = response.dataOrNull()
                if (feed != null && RefreshPolicy.shouldRefresh(feed, feedKey)) {
                    val update = OddsRepository.get(ActiveDaysRequest.Fresh(FeedKeyMapper.toUpdate(feedKey))).first()
                    val rawFeed = update.dataOrNull() as FeedRawModel? ?: return@transformLatest
                    Logger.debugLazy { "Update feed merged into $dayKey" }
                    val merged = mapper(feed, rawFeed)
                    ActiveDaysService.loadWithContext(FetchRequest(dayKey, merged))
                    emit(ReadResponse.Data(merged, update.origin))
                }
            }
    }

    /**
     * The event lists ask by [LeagueSelection], the league list by [FeedQuery]; both name the same
     * feeds.
     */
    private fun feedKeyOf(key: Any?): FeedKey = when (key) {
        is LeagueSelection.Active -> FeedKey.Live(key.sportId)
        is LeagueSelection.LeagueQuery -> FeedKey.DaySport(key.query, key.sportId)
        is LeagueSelection.Keyed -> FeedKey.LeagueDay(key.value, key.sportId, key.key)
        else -> (key as FeedQuery).toFeedKey()
    }
}
