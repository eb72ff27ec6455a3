package datasource

import app.sport.model.LeagueList
import repository2.Cache

/**
 * The store of a day's league list, as the league list widget reads it.
 */
interface LeagueDataSource : Cache<LeagueList>
