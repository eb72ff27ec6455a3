package repository

import app.odds6.OddsList
import repository2.Cache

/**
 * The odds of one sport's events on one day, read through requests keyed by an EventQuery.
 */
interface OddsListRepository : Cache<OddsList>
