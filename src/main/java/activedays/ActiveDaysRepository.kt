package activedays

import app.feed.model2.DatedFeed
import data.load.LoadResult
import kotlinx.coroutines.flow.Flow

/**
 * Source of the calendar's active days: the days around [calendarDay] on which the sport has
 * events, each reported as a feed of that sport and day.
 */
interface ActiveDaysRepository {

    /**
     * [timezone] is the hour offset the calendar shows days in; the flow keeps emitting as the
     * repository loads or refreshes the days.
     */
    fun getActiveDays(calendarDay: Int, sportId: Int, timezone: Int): Flow<LoadResult<List<DatedFeed>>>
}
