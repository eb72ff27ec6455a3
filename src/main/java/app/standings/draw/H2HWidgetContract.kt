/*
 * Types a view-state factory that turns a draw model into a component list.
 */
package app.standings.draw

import app.draw2.DrawModel
import viewstate.ViewStateFactory
import components.ComponentList
import app.tab.ViewEvents

interface H2HWidgetContract : ViewStateFactory<DrawModel, ViewEvents.Empty, ComponentList>
