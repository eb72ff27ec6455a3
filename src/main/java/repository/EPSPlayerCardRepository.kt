package repository

import playercard.StatsModel
import repository2.Cache

/**
 * The player card data of a participant in an event, read with an eps.StatsRequest key.
 */
interface EPSPlayerCardRepository : Cache<StatsModel>
