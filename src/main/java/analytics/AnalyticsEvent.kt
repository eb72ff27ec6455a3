package analytics

/**
 * The list order a user picked, as the analytics value of the sort setting (logged by its name).
 */
enum class AnalyticsEvent {
    START_TIME,
    LEAGUE_NAME,
}
