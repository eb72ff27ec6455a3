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
    /** Values of the match line that are not shown as a stat of their own: the shots a keeper
     * faced (his saves are shown over them) and the text telling why a player was absent. */
    SAVES_SHOTS,
    ABSENCE_TEXT,
}
