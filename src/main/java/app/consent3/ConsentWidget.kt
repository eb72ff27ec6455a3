package app.consent3

import app.state3.ActionHandler
import errors.DataError
import valvano.service.marketingConsent.MarketingConsentDTO

/**
 * All handling is delegated to the wrapped handler; emit is only forwarded.
 */
class ConsentWidget(val widget: ActionHandler<ConsentEvent, ResourceKey>) : ActionHandler<ConsentEvent, ResourceKey> by widget {
    /**
     * data is null until consents load; hideAllSwitchesButMain limits the list to the marketing
     * switch.
     */
    data class State(
        val data: MarketingConsentDTO?,
        val isLoading: Boolean,
        val hideAllSwitchesButMain: Boolean = false,
        val failure: DataError? = null,
    )

    override suspend fun emit(event: ConsentEvent) {
        widget.emit(event)
    }

    sealed class ConsentEvent {
        data class ToggleSwitch(
            val type: ConsentCategory,
        ) : ConsentEvent()
    }
}
