package zenrino

/**
 * The data of a row in a player's career tab that a click acts on (app.player.PlayerTabController,
 * app.player.nav.PlayerPageNavigator): on a compact layout the row opens its team's page (league
 * tab) or its competition's page (cup and national-team tabs); otherwise it expands or collapses
 * its sub-rows in place.
 */
interface CareerEntry {
    /**
     * The team of the row, or null when it has none.
     */
    fun participantId(): String?

    /**
     * The competition of the row, or null when it has none.
     */
    fun competitionId(): String?

    /**
     * Shows or hides the row's sub-rows.
     */
    fun toggleTab()
}
