package repository

import activedays.BasicOddsRepository
import activedays.CachingRepository
import activedays.DelegatingRepository
import activedays.FeedKeyMapper
import activedays.FeedKeyMapper.FeedKey
import activedays.FeedRefreshPolicy
import activedays.FeedStatusCollector
import activedays.FeedUpdater
import activedays.toFeedKey
import app.logging4.Logger2
import app.selection.LeagueSelection
import app.sport.model.EventListModel
import app.sport.model.FeedRawModel
import clock.TimeSource
import data.EventListRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformWhile
import query.FeedQuery
import repository2.ActiveDaysRequest
import repository2.ActiveDaysResponse
import repository2.HoleResultType
import repository2.ReadResponse

/**
 * The php backend's event list repository: the active-days, league and odds feeds of the backend
 * with the refresh policy, clock and feed keys they are read with; mapper merges a raw feed into
 * its league.
 *
 * As the event list repository, a selection's events are its sport's day feed (today's for the live
 * events; the event lists filter it by the selection) from the active-days service, followed by
 * [FeedStatusCollector]: while the refresh policy finds the feed current (today's, yesterday's or
 * live), the sport's update feed is merged into it every [FeedUpdater.updateInterval], kept as the
 * day's feed and passed on; when the data is from before today or has gone without updates for the
 * policy's refresh interval, the day feed is loaded afresh and followed again.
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
        val refresh = request !is ActiveDaysRequest.Cached || request.refresh
        return statuses(feedKey, refresh)
    }

    /**
     * The feed's statuses as this repository's answers, each with the origin of the load it came from.
     */
    private fun statuses(feedKey: FeedKey, refresh: Boolean): Flow<ReadResponse<EventListModel>> = flow {
        val updater = FeedUpdater(
            ActiveDaysService, OddsRepository, FeedKeyMapper, mapper, refresh,
            FeedUpdater.UpdateChecker(RefreshPolicy), TimeSource, Logger,
        )
        emitAll(flow(FeedStatusCollector(updater, feedKey)).transformWhile { status ->
            when (status) {
                is ActiveDaysResponse.Success -> emit(ReadResponse.Data(status.value as EventListModel, updater.origin))
                is ActiveDaysResponse.Failure -> emit(ReadResponse.Error(status.failure, updater.origin))
                ActiveDaysResponse.FullReloadRequired -> {
                    Logger.debugLazy { "Full reload of ${FeedKeyMapper.toDaySport(feedKey)}" }
                    emitAll(statuses(feedKey, refresh = true))
                }
            }
            status != ActiveDaysResponse.FullReloadRequired
        })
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
