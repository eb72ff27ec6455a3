package eps.playerstats

/**
 * Creates the widget that shows the player statistics of one participant in one event.
 */
internal interface EventPlayerStatsWidgetFactory {
    fun createWidget(eventId: String, externalId: Int, participantId: String): RefreshableWidget
}
