package eventlist2

/**
 * Gives the event list configuration (icons) of one sport.
 */
interface SportConfigurationBuilder {
    fun build(sportId: Int): EventListWidgetSportConfiguration
}
