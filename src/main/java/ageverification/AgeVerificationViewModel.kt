/*
 * Holds the banner's state logic. A saved expanded flag is combined with the consent stored for
 * the country to produce ConsentState. Events update the flag or write consent to the store.
 */
package ageverification

import app.ageverification.AgeVerificationStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import viewstate.SaveStateWrapper

internal class AgeVerificationViewModel(
    private val type: AgeVerificationCountry,
    private val saveStateWrapper: SaveStateWrapper,
    private val viewModelScope: CoroutineScope,
    private val ageVerificationRepository: AgeVerificationStore,
) : AgeVerificationViewModelContract {
    /**
     * Restores the flag from saved state, or false when nothing is saved. The launched collector
     * writes every value back, the current one included, for as long as viewModelScope lives.
     */
    private val expandedStateFlow =
        MutableStateFlow((saveStateWrapper.getOrNull(KEY_IS_EXPANDED) as Boolean?) ?: false)
            .apply {
                viewModelScope.launch {
                    collect { expanded -> saveStateWrapper[KEY_IS_EXPANDED] = expanded }
                }
            }

    /**
     * While the store reports null for the country, the state is ConsentState(true) whatever the
     * flag is. Otherwise it carries the flag, so stored consent with a false flag gives
     * ConsentState(false). WhileSubscribed stops the upstream when nobody collects, and
     * ConsentState(true) is the value before the first combination.
     */
    override val state: StateFlow<AgeVerificationViewModelContract.ConsentState> =
        expandedStateFlow
            .combine(ageVerificationRepository.observeAgeVerified(type)) { isExpanded, consentGranted ->
                // Without a stored consent the banner is always shown expanded
                if (consentGranted == null) {
                    AgeVerificationViewModelContract.ConsentState(true)
                } else {
                    AgeVerificationViewModelContract.ConsentState(isExpanded)
                }
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = AgeVerificationViewModelContract.ConsentState(true)
            )

    override fun handleEvent(viewEvent: AgeVerificationBaseViewModel.ViewEvent) {
        when (viewEvent) {
            is AgeVerificationBaseViewModel.ViewEvent.SetExpanded -> setExpanded(viewEvent.isExpanded)
            is AgeVerificationBaseViewModel.ViewEvent.SetConsent -> {
                // Collapsing first means the flag is already false if the store then reports a
                // non-null value. The combined state therefore switches straight to false.
                setExpanded(false)
                saveConsent(viewEvent.consentGranted)
            }
        }
    }

    private fun setExpanded(isExpanded: Boolean) {
        expandedStateFlow.update { isExpanded }
    }

    private fun saveConsent(consentGranted: Boolean) {
        ageVerificationRepository.setAgeVerified(type, consentGranted)
    }

    private companion object {
        /**
         * Saved-state key for the expanded flag, read on creation and rewritten on every change.
         */
        const val KEY_IS_EXPANDED = "ARG_IS_EXPANDED"
    }
}
