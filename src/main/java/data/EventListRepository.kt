package data

import repository.LeagueRepository

/**
 * The event lists of the php backend, as its Koin module binds them: the events of a league
 * selection.
 */
interface EventListRepository : LeagueRepository
