/*
 * Event summary view state holding a flat list of UI component models.
 */
package app.viewstate2

import eu.ralravik.multiplatform.components.UIComponentModel
import viewstate.EventSummaryViewState

data class ComponentListViewState(
    override val components: List<UIComponentModel>
) : EventSummaryViewState
