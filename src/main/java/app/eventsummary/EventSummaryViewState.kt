package app.eventsummary

import eu.ralravik.multiplatform.components.UIComponentModel

/**
 * A view state that a screen draws as a list of components, in order.
 */
interface EventSummaryViewState {
    val components: List<UIComponentModel>
}
