package components

import eu.ralravik.multiplatform.components.UIComponentModel
import viewstate.EventSummaryViewState

/**
 * The view state of a list screen part: the UI components to draw, top to bottom. Compared by
 * value, so a collector redraws only when the list really changed.
 */
data class ComponentList(override val components: List<UIComponentModel>) : EventSummaryViewState
