package app.events2

import app.components.list.ComponentList
import app.tab.ViewEvents
import viewstate.ViewStateFactory

interface JallaNixProvider : ViewStateFactory {

    /**
     * Narrows the inherited result to ComponentList; a different runtime type throws a cast
     * exception.
     */
    override fun resolveState(state: ViewEvents.Empty) = super.resolveState(state) as ComponentList
    override fun resolveStateDefault(state: ViewEvents.Empty) = super.resolveStateDefault(state) as ComponentList
}
