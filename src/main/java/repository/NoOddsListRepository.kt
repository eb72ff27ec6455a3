package repository

import app.odds6.OddsList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import repository2.ActiveDaysRequest
import repository2.Origin
import repository2.ReadResponse

/**
 * No feed of the php backend gives a day's odds list (its odds feeds are read by feed id,
 * odds.OddsRepository), so every read answers NoData: the event lists show their events without
 * odds, as they do while odds are off.
 */
class NoOddsListRepository : OddsListRepository {
    override fun get(request: ActiveDaysRequest): Flow<ReadResponse<OddsList>> = flowOf(ReadResponse.NoData(Origin.Network2))
}
