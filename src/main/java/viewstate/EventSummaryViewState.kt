package viewstate

/**
 * A view state made of a list of components, shown in order; lists of several states are joined by
 * concatenating their components.
 */
interface EventSummaryViewState {
    val components: List<Any>
}
