/*
 * Maps an event into a ServiceModel by passing the event's status, stage, highlight and pin flags,
 * and its sport's config, to the builder.
 */
package app.ui.service

import app.participant.EventModel
import app.stage.ui.ServiceModel
import config.ConfigRegistry
import config.Settings2
import app.sport2.SportFilterFactory as ServiceEventModelBuilderForDetail
import app.score.view.MatchStatusChecker as ServiceEventModelBuilder

class ServiceEventMapper(
    private val serviceModelEventListUseCase: ServiceEventModelBuilder = ServiceEventModelBuilder(),
    private val serviceModelDetailUseCase: ServiceEventModelBuilderForDetail = ServiceEventModelBuilderForDetail()
) {
    companion object

    /**
     * The first argument to buildModel is always true.
     */
    fun toServiceEventModel(eventModel: EventModel): ServiceModel =
        serviceModelEventListUseCase.buildModel(
            true,
            eventModel.statusId,
            eventModel.stageId,
            isHighlightedEvent(eventModel),
            isPinnedEvent(eventModel),
            ConfigRegistry.createFor(Settings2.forSport(eventModel.sportId))
        )

    /**
     * True only when the cached sport's event item type reports isAwayTeam for this event. A null
     * event, sport or item type gives false.
     */
    fun isPinnedEvent(eventModel: EventModel?): Boolean {
        if (eventModel == null) return false
        return eventModel.cachedSport?.eventItemType?.isAwayTeam(eventModel) ?: false
    }

    /**
     * Same null handling as isPinnedEvent, but decided by isHomeTeam.
     */
    fun isHighlightedEvent(eventModel: EventModel?): Boolean {
        if (eventModel == null) return false
        return eventModel.cachedSport?.eventItemType?.isHomeTeam(eventModel) ?: false
    }
}
