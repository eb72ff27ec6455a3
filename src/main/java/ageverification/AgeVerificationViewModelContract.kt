package ageverification

import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the age verification banner's state and takes the banner's view events.
 */
interface AgeVerificationViewModelContract {
    val state: StateFlow<ConsentState>

    fun handleEvent(viewEvent: AgeVerificationBaseViewModel.ViewEvent)

    /**
     * consentGranted carries the banner's expanded flag: true shows the large banner.
     */
    data class ConsentState(val consentGranted: Boolean)
}
