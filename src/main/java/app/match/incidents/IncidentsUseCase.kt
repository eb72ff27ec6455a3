package app.match.incidents

import viewstate.MarkerBase

interface IncidentsUseCase : MarkerBase {
    /**
     * isScheduled and isDuel are passed along with the event list for mappers to use.
     */
    data class IncidentsUseCaseModel(val list: List<Event>, val isScheduled: Boolean, val isDuel: Boolean)
}
