/*
 * Ties the generic view-state factory to PelleZo input, an empty event state and a ComponentList
 * output.
 */
package pellezo

import news.event.PelleZo
import app.tab.ViewEvents
import components.ComponentList
import viewstate.ViewStateFactory

interface PelleZoViewStateFactory :
    ViewStateFactory<PelleZo, ViewEvents.Empty, ComponentList>
