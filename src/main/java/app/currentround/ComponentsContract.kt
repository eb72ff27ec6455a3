/*
 * Sets the view-state factory types: a model state plus a live flag, combined with tab state,
 * produce a component list.
 */
package app.currentround

import app.tab.TabContract
import components.ComponentList
import viewstate.ModelState
import viewstate.ViewStateFactory

public interface ComponentsContract : ViewStateFactory<ComponentsContract.Data, TabContract.TabState, ComponentList> {
    data class Data(val model: ModelState<*>, val isLive: Boolean)
}
