package datetime

/**
 * Formats the dates an event list shows; the list mappers take it as a dependency.
 */
interface LocalDateFormatter
