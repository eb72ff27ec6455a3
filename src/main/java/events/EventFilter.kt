package events

/**
 * Decides from an event's stage status, start time and time zone offset whether a parsed event is kept.
 */
interface EventFilter {
  fun matches(
    status: Int,
    timestampSeconds: Int,
    timezoneOffsetQuarterHours: Int
  ): Boolean
}
