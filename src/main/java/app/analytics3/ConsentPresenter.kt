/*
 * Holds the consent screen state as a StateFlow that starts at INIT_CONSENT. showConsentPrompt
 * asks ConsentPresenter2 for a result, then moves the state to SHOW_CONSENT or DONE. The other
 * methods set the state directly. Every update copies the current value, so fields it does not
 * change are kept.
 */
package app.analytics3

import app.consent5.CyvoTraState
import app.consent5.ScreenState
import app.log.LogHub
import app.log.logDebug
import app.url.DebugMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ConsentPresenter(
	private val logger: LogHub,
	private val oneTrustPresenter: ConsentPresenter2,
	private val debugMode: DebugMode
) {
	private val state: MutableStateFlow<CyvoTraState> = MutableStateFlow<CyvoTraState>(CyvoTraState(screenState = ScreenState.INIT_CONSENT))
	public val stateFlow: StateFlow<CyvoTraState> = state.asStateFlow()

	fun showConsentPrompt() {
		logger.logDebug(TAG, "Using OneTrust consent solution showConsentPrompt")
		oneTrustPresenter.start {
			// The prompt is shown only when the result asks for it and debug mode allows consent.
			// Otherwise the state goes straight to DONE with the agreed data stored.
			state.value = if (it.showConsent && debugMode.isConsentEnabled) {
				state.value.copy(screenState = ScreenState.SHOW_CONSENT)
			} else {
				state.value.copy(screenState = ScreenState.DONE, agreedData = it.agreedData)
			}
		}
	}

	fun markConsentDone() {
		// agreedData from an earlier result is kept.
		state.value = state.value.copy(screenState = ScreenState.DONE)
	}

	fun showPreferenceCenter() {
		logger.logDebug(TAG, "Using OneTrust consent solution showPreferenceCenter")
		state.value = state.value.copy(screenState = ScreenState.SHOW_PREFERENCE_CENTER)
	}

	companion object {
		private const val TAG = "ConsentPresenter"
	}
}
