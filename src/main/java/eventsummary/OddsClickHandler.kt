package eventsummary

import odds2.OddsConfigurationModel
import app.eventdetail2.EventBettingActions

/**
 * Notifies [EventBettingActions.onBookmarkClicked] when the user taps an odds configuration.
 */
class OddsClickHandler(
    private val bettingActions: EventBettingActions,
) : (OddsConfigurationModel) -> Unit {
    /**
     * Goes to EventBettingActions, not the bookmark handler; OddsClickRelay does the same.
     */
    fun handle(model: OddsConfigurationModel) = bettingActions.onBookmarkClicked(model)

    override fun invoke(model: OddsConfigurationModel) = handle(model)
}
