package app.leagues

import datasource.LeagueDataSource

/**
 * What the league list widget is fed from: the league list store and the mapper that turns a list
 * into the widget's rows.
 */
interface LeagueWidgetDataSource {
    val componentFactory: LeagueListMapper
    val leagueListRepository: LeagueDataSource
}
