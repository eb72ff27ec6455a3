package repository

import activedays.BasicOddsRepository
import activedays.CachingRepository
import activedays.DelegatingRepository
import activedays.FeedKeyMapper
import activedays.FeedRefreshPolicy
import app.logging4.Logger2
import app.sport.model.EventListModel
import app.sport.model.FeedRawModel
import clock.TimeSource
import data.EventListRepository
import repository2.HoleResultType

/**
 * The php backend's event list repository: the active-days, league and odds feeds of the backend
 * with the refresh policy, clock and feed keys they are read with; mapper merges a raw feed into
 * its league.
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
) : EventListRepository
