package app.standings.draw

import Nw.DrawModel
import Sq.ViewStateFactory
import Zp.ComponentList
import app.tab.ViewEvents

/**
 * Builds a component list from a DrawModel; it takes no view events.
 */
interface H2HWidgetContract : ViewStateFactory<DrawModel, ViewEvents.Empty, ComponentList>
