package activedays

import app.feed.model2.DatedFeed
import app.feed.model2.FullFeed
import calendar.DateWindow
import data.load.FetchSource
import data.load.LoadResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import repository2.ActiveDaysRequest
import repository2.Origin
import repository2.ReadResponse

/**
 * The calendar's active days read through the [ActiveDaysCache]: the sport's window of days around
 * today, each day with events reported as the sport's feed of that day (offset from today). The
 * window is the one the cache fetches, so [getActiveDays] reads neither calendarDay nor timezone.
 */
class CachedActiveDaysRepository(private val cache: ActiveDaysCache) : ActiveDaysRepository {

    override fun getActiveDays(calendarDay: Int, sportId: Int, timezone: Int): Flow<LoadResult<List<DatedFeed>>> =
        cache[ActiveDaysRequest.Cached(sportId, false)].map { response ->
            val origin = if (response.origin is Origin.Cache) FetchSource.Cache else FetchSource.Fetcher
            when (response) {
                is ReadResponse.Data -> {
                    val days = (response.value as DateWindow).days
                    LoadResult.Data(days.indices.filter { days[it].second }
                        .map { FullFeed(it - days.size / 2, sportId, false, false) }, origin)
                }
                is ReadResponse.Error -> LoadResult.Failure.ExceptionFailure(response.failure, origin)
                is ReadResponse.NoData -> LoadResult.NoNewData(origin)
            }
        }
}
