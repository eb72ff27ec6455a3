/*
 * Fixes the generic view state factory to highlights paired with event detail, with no view events
 * and a component list result, and keeps the default error and loading states.
 */
package app.highlights3

import components.ComponentList
import duel.detail.DetailBaseModel
import duel.detail.EventHighlightsModel
import app.tab.ViewEvents
import viewstate.ViewStateFactory

interface HighlightsViewStateFactory : ViewStateFactory<Pair<EventHighlightsModel, DetailBaseModel>, ViewEvents.Empty, ComponentList> {

    override fun error(state: ViewEvents.Empty): ComponentList? = super.error(state)
    override fun loading(state: ViewEvents.Empty): ComponentList? = super.loading(state)
}
