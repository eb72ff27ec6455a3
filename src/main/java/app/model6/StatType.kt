package app.model6

/**
 * A player's statistic in one match, as a sport's player page lists them
 * ([app.settings.incidents.IncidentSettings.Builder.enabledIncidents], in display order).
 */
enum class StatType {
    MINUTES,
    SAVES,
    GOALS,
    ASSISTS,
    CARDS_YELLOW,
    CARDS_YELLOW_RED,
    CARDS_RED,
    RATING,
    SAVES_PERCENTAGE,
    SHUTOUTS,
}
