package app.time2

/**
 * The name the row binders use for the [TimeFormatterSource] that hands them their formatters.
 */
typealias TimeFormatterFactory = TimeFormatterSource
