/*
 * Wraps an action handler for consent events, state and resource keys, delegating every member to
 * it. State carries the fetched consent data, the loading and failure values, and whether only the
 * main switch shows.
 */
package app.consent3

import app.state3.ActionHandler
import errors.DataError
import valvano.service.marketingConsent.MarketingConsentDTO
import marketingconsent.ConsentCategory
import marketingconsent.ResourceKey

class ConsentWidget(val widget: ActionHandler<ConsentWidget.ConsentEvent, ConsentWidget.State, ResourceKey>) : ActionHandler<ConsentWidget.ConsentEvent, ConsentWidget.State, ResourceKey> by widget {
    data class State(
        val data: MarketingConsentDTO?,
        val isLoading: Boolean,
        val hideAllSwitchesButMain: Boolean = false,
        val failure: DataError? = null,
    )

    override suspend fun dispatch(action: ConsentEvent) {
        widget.dispatch(action)
    }

    sealed class ConsentEvent {
        /**
         * Names the category of the switch to flip.
         */
        data class ToggleSwitch(
            val type: ConsentCategory,
        ) : ConsentEvent()
    }
}
