package app.leagues

import datasource.LeagueDataSource

/**
 * Pairs the mapper with the data source that feeds it.
 */
class LeagueListWidgetSource(
    val componentFactory: LeagueListMapper,
    val leagueListRepository: LeagueDataSource,
): FrameBuffer
