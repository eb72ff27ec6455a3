/*
 * Lets an event into the count if it is live. Any other event counts only when the day resolver
 * puts its timestamp on the current day.
 */
package app.myteams

import app.sport.status.EventStageType
import app.time.Clock
import app.time4.DayOffsetCalculator
import events.EventFilter

class MyTeamsTodayFilter internal constructor(
  private val currentTime: Clock,
  private val dayResolver: DayOffsetCalculator
) : EventFilter {
  override fun matches(
    status: Int,
    timestampSeconds: Int,
    timezoneOffsetQuarterHours: Int
  ): Boolean {
    val isLive = status == EventStageType.Live.id
    return isLive || isOnDay(timestampSeconds, timezoneOffsetQuarterHours)
  }

  fun isOnDay(timestampSeconds: Int, timezoneOffsetQuarterHours: Int): Boolean {
    val eventDayOffset = dayResolver.dayOffsetClamped(
      currentTime = currentTime,
      matchesTS = timestampSeconds,
      maxDaysFromNow = timezoneOffsetQuarterHours
    )
    // Only an offset of 0, meaning the same day as the clock, counts. Any other clamped offset
    // fails.
    return eventDayOffset == 0
  }
}
