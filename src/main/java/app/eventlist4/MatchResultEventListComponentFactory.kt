package app.eventlist4

import app.sport.model.EventModel
import eventlist2.EventListWidgetSportConfiguration
import match.MatchResultEventListComponentModel2

/**
 * Builds the score rows of a started or finished event.
 */
interface MatchResultEventListComponentFactory {
    fun build(data: EventModel, configuration: EventListWidgetSportConfiguration): List<MatchResultEventListComponentModel2>
}
