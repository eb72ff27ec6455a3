/*
 * Marks view-state factories that turn any model state plus the tab state into a component list.
 */
package app.statistics

import components.ComponentList
import app.tab.TabContract
import viewstate.ModelState
import viewstate.ViewStateFactory

interface ComponentMapper : ViewStateFactory<ModelState<*>, TabContract.TabState, ComponentList>
