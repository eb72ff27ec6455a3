/*
 * Defines the feed keys and converts between them. The injected time source supplies today's date
 * for live keys and measures how far a key's date is from now.
 */
package activedays

import kotlinx.datetime.LocalDate
import kotlinx.datetime.daysUntil
import clock.TimeSource
import timing.daysTo
import timing.toLocal

class FeedKeyMapper(private val timeSource: TimeSource) {
    sealed class FeedKey {
        abstract val sportId: Int

        data class DaySport(
            val date: LocalDate, override val sportId: Int
        ) : FeedKey()

        data class LeagueDay(
            val date: LocalDate, override val sportId: Int,
            val leagueKey: String
        ) : FeedKey()

        data class Live(override val sportId: Int) : FeedKey()
    }

    /**
     * Repair and Update hold only the sport id, so keys for the same sport on different dates
     * produce equal values.
     */
    data class Repair(
        val sportId: Int
    )
    data class Update(
        val sportId: Int
    )

    fun toDaySport(fullFeed: FeedKey): FeedKey.DaySport {
        return when (fullFeed) {
            is FeedKey.DaySport -> fullFeed
            is FeedKey.LeagueDay -> FeedKey.DaySport(
                date = fullFeed.date,
                sportId = fullFeed.sportId
            )
            is FeedKey.Live -> FeedKey.DaySport(
                date = timeSource.now().toLocal().date,
                sportId = fullFeed.sportId
            )
        }
    }
    fun toUpdate( fullFeed: FeedKey): Update {
       return  Update(fullFeed.sportId)
    }
    fun toRepair( fullFeed: FeedKey): Repair {
        return  Repair(fullFeed.sportId)
    }


    /**
     * Returns the key's date minus today in days, so for LeagueDay today is 0, yesterday -1 and
     * tomorrow 1. Live keys always count as today.
     */
    fun dayDifference( fullFeed: FeedKey): Int{
        return  when (fullFeed) {
            is FeedKey.DaySport -> timeSource.now().daysTo(fullFeed.date)
            is FeedKey.LeagueDay -> timeSource.now().toLocal().date.daysUntil(fullFeed.date)
            is FeedKey.Live -> 0
        }

    }

    companion object {

    }

}
