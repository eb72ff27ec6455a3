package eventsummary

import odds2.OddsConfigurationModel
import app.eventdetail2.EventBettingActions

/**
 * Delegates to [EventBettingActions.onBookmarkClicked] when the user taps an odds configuration.
 */
class OddsClickRelay(
    private val bettingActions: EventBettingActions,
) : (OddsConfigurationModel) -> Unit {
    /**
     * Behaves exactly like OddsClickHandler.handle; neither adds checks or transforms the model.
     */
    fun relay(model: OddsConfigurationModel) = bettingActions.onBookmarkClicked(model)

    override fun invoke(model: OddsConfigurationModel) = relay(model)
}
