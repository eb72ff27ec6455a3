package app.eventlist4

import eventlist2.ListConfiguration

/**
 * Creates the event list widget of one list configuration.
 */
internal interface MatchesDependency {
    fun create(configuration: ListConfiguration): WidgetFlowWrapper
}
