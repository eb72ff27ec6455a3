package viewstate

import eu.ralravik.multiplatform.components.UIComponentModel

/**
 * A view state made of a list of components, shown in order; lists of several states are joined by
 * concatenating their components.
 */
interface EventSummaryViewState {
    val components: List<UIComponentModel>
}
