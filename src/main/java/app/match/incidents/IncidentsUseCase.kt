/*
 * Declares the contract that turns footer items, plus scheduled and duel flags, into a component
 * list.
 */
package app.match.incidents

import components.ComponentList
import duel.detail.FooterInfoData.Item
import viewstate.MarkerBase

interface IncidentsUseCase : MarkerBase {
    data class IncidentsUseCaseModel(val list: List<Item>, val isScheduled: Boolean, val isDuel: Boolean)

    fun map(dataModel: IncidentsUseCaseModel): ComponentList
}
