/*
 * Click action for a match top highlight card. It opens the highlight by itemId when the
 * configuration type is HIGHLIGHT; otherwise it opens match info.
 */
package eventsummary

import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.match.MatchTopHighlightComponentModel

class HighlightClickAction(
    private val component: UIComponentModel,
    private val actionsContainer: EventSummaryComponents,
) : () -> Unit {

    private fun onHighlightClick() {
        // The cast throws for any other model type. A null configuration fails the check and falls
        // through to match info.
        val comp = (component as MatchTopHighlightComponentModel).takeIf {
            it.configuration?.type == MatchTopHighlightComponentModel.Type.HIGHLIGHT
        }
        if (comp != null) {
            actionsContainer.highlightComponent.openHighlight(comp.itemId, true)
        } else {
            actionsContainer.matchInfoComponent.openMatchInfo()
        }
    }

    override fun invoke() = onHighlightClick()
}
