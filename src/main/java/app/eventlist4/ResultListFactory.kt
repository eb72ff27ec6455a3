package app.eventlist4

import eventlist2.EventListWidgetSportConfiguration
import eventlist2.ListConfiguration

/**
 * Builds the mapper of one event list from its list and sport configurations.
 */
interface ResultListFactory {
    fun create(configuration: ListConfiguration, sportDataSource: EventListWidgetSportConfiguration): ResultListMapper
}
