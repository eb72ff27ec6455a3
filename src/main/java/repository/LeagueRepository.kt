package repository

import app.sport.model.EventListModel
import repository2.Cache

/**
 * The events of a league selection (a sport's live events or its events of one day), read through
 * requests keyed by that selection.
 */
interface LeagueRepository : Cache<EventListModel>
