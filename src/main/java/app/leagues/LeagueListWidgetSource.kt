/*
 * Links the league data source to the mapper that builds the widget.
 */
package app.leagues

import datasource.LeagueDataSource

class LeagueListWidgetSource(
    override val componentFactory: LeagueListMapper,
    override val leagueListRepository: LeagueDataSource,
): LeagueWidgetDataSource
