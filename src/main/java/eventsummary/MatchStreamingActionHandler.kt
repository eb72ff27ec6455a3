package eventsummary

import eu.ralravik.multiplatform.components.badges.match.BadgesMatchStreamComponentModel
import ui.badges.stream.MatchStreamBadgeHandler

/**
 * Forwards stream badge actions to [MatchStreamBadgeHandler.handleMatchStreamingAction].
 */
class MatchStreamingActionHandler(
    private val handler: MatchStreamBadgeHandler,
) : (BadgesMatchStreamComponentModel) -> Unit {
    /** Named entry point — delegates to the `invoke` operator. */
    fun handle(action: BadgesMatchStreamComponentModel) = invoke(action)

    /**
     * No filtering or null handling here; every badge action reaches the handler unchanged, and
     * handle() goes through this same path.
     */
    override fun invoke(action: BadgesMatchStreamComponentModel) {
        handler.handleAction(action)
    }
}
