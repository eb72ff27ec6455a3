/*
 * Builds the privacy settings screen state from a privacy documents widget and, when a user
 * session exists, a marketing consent widget, and publishes it through a StateFlow that starts as
 * Loading. onInitialize collects the widget streams on viewModelScope and replaces the state with
 * Data on each usable emission. User consent actions reach the marketing widget through
 * dispatchAction, which does nothing when there is no session.
 */
package consent.ui

import androidx.lifecycle.viewModelScope
import viewmodel.BaseViewModel as ScopedViewModel
import app.consent3.ConsentWidget
import app.consent3.ConsentWidgetFactory
import marketingconsent.ResourceKey as ConsentWidgetState
import app.privacy.PrivacyDocumentsWidgetFactory
import consentservice.ConsentServiceOptions as UserSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class PrivacySettingsViewModel(
    lsidUrl: String,
    userSession: UserSession?,
    marketingConsentWidgetFactory: ConsentWidgetFactory,
    coroutineScope: CoroutineScope,
    privacyDocumentsAndSettingsWidgetFactory: PrivacyDocumentsWidgetFactory,
) : ScopedViewModel(coroutineScope) {

    /**
     * Null when userSession is null; that null later selects the documents-only path and turns
     * dispatchAction into a no-op.
     */
    private val marketingConsentWidget =
        userSession?.let {
            marketingConsentWidgetFactory.createWidget(
                lsidUrl,
                it,
            )
        }

    private val privacyDocumentsWidget = privacyDocumentsAndSettingsWidgetFactory.create()

    /**
     * Writable only inside this class; the public state exposes the same flow read-only.
     */
    private val stateFlow: MutableStateFlow<PrivacySettingsState> =
        MutableStateFlow(PrivacySettingsState.Loading)
    val state: StateFlow<PrivacySettingsState> = stateFlow

    /**
     * Each call launches another collector that writes to the same stateFlow.
     */
    override fun onInitialize() {
        viewModelScope.launch {
            when (marketingConsentWidget) {
                // Without a marketing widget, each non-null documents emission becomes Data with
                // no marketing state and isLoading false.
                null -> privacyDocumentsWidget.stream()
                    .filterNotNull()
                    .collect { privacyDocumentsAndSettingsWidgetState ->
                        stateFlow.update {
                            PrivacySettingsState.Data(
                                marketingConsentWidgetViewState = null,
                                privacyDocumentsAndSettingsWidgetViewState =
                                privacyDocumentsAndSettingsWidgetState.model,
                                isLoading = false,
                            )
                        }
                    }
                else -> combine(
                    marketingConsentWidget.stream(),
                    privacyDocumentsWidget.stream()
                ) {
                    // combine waits until both streams have emitted, then runs again on each new
                    // value from either stream, pairing the latest values.
                    marketingConsentWidgetUiModel,
                    privacyDocumentsAndSettingsWidgetState,
                    ->

                    val marketingState =
                        marketingConsentWidgetUiModel.model
                    val privacySettingsState =
                        privacyDocumentsAndSettingsWidgetState.model

                    // An emission is dropped until both models are non-null; the null returned
                    // here is removed by filterNotNull below.
                    if (marketingState != null && privacySettingsState != null) {
                        Pair(marketingState, privacySettingsState)
                    } else {
                        null
                    }
                }.filterNotNull()
                    .collect { viewState ->
                        stateFlow.update {
                            // The documents state is hidden whenever isConsentGiven is true.
                            // isLoading copies isUpdating only for Content and is otherwise false.
                            // For example, Content with isUpdating true and an Items placeholder
                            // gives isLoading true and no documents state.
                            PrivacySettingsState.Data(
                                marketingConsentWidgetViewState = viewState.first,
                                privacyDocumentsAndSettingsWidgetViewState =
                                viewState.second.takeIf { !viewState.first.isConsentGiven() },
                                isLoading = (viewState.first as? ConsentWidgetState.Content)?.isUpdating ?: false,
                            )
                        }
                    }
            }
        }
    }

    fun dispatchAction(action: ConsentWidget.ConsentEvent) {
        marketingConsentWidget?.let {
            // Each action is dispatched in a new coroutine, so this method returns before dispatch
            // finishes.
            viewModelScope.launch {
                it.dispatch(action)
            }
        }
    }

    /**
     * True only for Content that is updating with an Items placeholder; any other state, including
     * null, gives false.
     */
    private fun ConsentWidgetState?.isConsentGiven(): Boolean =
        when (this) {
            is ConsentWidgetState.Content ->
                this.isUpdating && this.placeholder is ConsentWidgetState.Content.Placeholder.Items

            else -> false
        }
}
