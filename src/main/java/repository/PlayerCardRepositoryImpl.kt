package repository

import playercard.StatsModel
import repository2.Cache

/**
 * The player card repository: the player card data of the session's cache, read with the same
 * requests.
 */
class PlayerCardRepositoryImpl(
    private val session: Cache<StatsModel>,
) : EPSPlayerCardRepository, Cache<StatsModel> by session
