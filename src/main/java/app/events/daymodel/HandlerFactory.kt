package app.events.daymodel

/**
 * Hands [ScheduleSourceImpl] a fresh [DayEventsBuilder] for each schedule it loads, so the lists of
 * one load never mix with another's.
 */
class HandlerFactory {
    fun createDayEventsBuilder(): DayEventsBuilder = DayEventsBuilder()
}
