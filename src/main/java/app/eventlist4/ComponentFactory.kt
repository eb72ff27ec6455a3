package app.eventlist4

import app.sport.model.EventModel
import eventlist2.EventListWidgetSportConfiguration
import match.MatchStage

/**
 * Builds the stage component (time, stage name and score rows) an event list row shows on its
 * right side.
 */
interface ComponentFactory {
    fun create(data: EventModel, configuration: EventListWidgetSportConfiguration): MatchStage
}
