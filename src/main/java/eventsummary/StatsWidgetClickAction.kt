/*
 * Click action that reads the tab type from a stats widget's configuration and has the form
 * component navigate to it.
 */
package eventsummary

import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.summary.StatsWidgetComponentModel

/**
 * Forwards a stats widget click to the form component of [EventSummaryComponents].
 */
class StatsWidgetClickAction(
    private val actionsContainer: EventSummaryComponents,
    private val component: UIComponentModel,
) : () -> Unit {
    /**
     * Throws ClassCastException if the component is not a StatsWidgetComponentModel.
     */
    private fun onStatsClick() {
        (component as StatsWidgetComponentModel)
            .configuration
            .tabType
            .let(actionsContainer.formComponent::navigate)
    }

    override fun invoke() = onStatsClick()
}
