package app.events2

import components.ComponentList
import app.tab.ViewEvents
import viewstate.ViewStateFactory

interface JallaNixProvider : ViewStateFactory<Any?, ViewEvents.Empty, ComponentList> {

    /**
     * Narrows the inherited result to ComponentList; a different runtime type throws a cast
     * exception, while the default's null (no view state) passes.
     */
    override fun error(state: ViewEvents.Empty) = super.error(state) as ComponentList?
    override fun loading(state: ViewEvents.Empty) = super.loading(state) as ComponentList?
}
