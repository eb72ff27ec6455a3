/*
 * Keeps the consent screen state in one `MutableStateFlow`. `stream()` emits that state, loads
 * consents from the service and then turns every later change into a `ViewState`. `dispatch`
 * toggles a category at once (optimistic), waits `timeoutMillis`, sends the new data, and restores
 * the earlier copy if the service fails. The fetch runs only when `stream()` is collected.
 */
package app.consent3

import app.state3.ActionHandler
import app.state3.ErrorNotifier
import app.consent3.ConsentWidget.ConsentEvent
import app.consent3.ConsentWidget.State as ConsentState
import app.state3.toState
import app.state3.ViewState
import valvano.service.marketingConsent.MarketingConsentDTO
import valvano.service.marketingConsent.MarketingConsentResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import app.log.Logger2
import marketingconsent.ConsentCategory
import marketingconsent.ResourceKey
import org.koin.core.component.KoinComponent
import consentservice.ConsentService

internal class ConsentStore(
    private val componentsFactory: ConsentComponentsFactory,
    private val marketingConsentService: ConsentService,
    private val logger: Logger2,
    private val timeoutMillis: Long = 400L,
) : ActionHandler<ConsentEvent, ConsentState, ResourceKey>, KoinComponent {

    /**
     * Starts with no data and loading on. Every method writes here, and the collector in
     * `stream()` re-emits each change.
     */
    private val data =
        MutableStateFlow(
            ConsentState(
                data = null,
                isLoading = true,
            ),
        )

    override suspend fun dispatch(action: ConsentEvent) {
        when (action) {
            is ConsentEvent.ToggleSwitch -> applyConsentChange(action.type)
        }
    }

    private suspend fun applyConsentChange(changeConsentType: ConsentCategory) {
        // This snapshot is taken before the toggle so a failed sync can restore it.
        val originalData: MarketingConsentDTO? = data.value.data?.copy()
        // Flips the category and sets `isLoading`. If nothing was fetched, data stays null, the
        // method returns at the next line, and loading stays on.
        toggleCategory(changeConsentType)
        //optimistic update: the toggled state is shown before it is synced with the service
        val updatedData: MarketingConsentDTO = data.value.data ?: return
        // The data sent is the value read before this delay. A second toggle during the wait is
        // sent by its own call, whose snapshot already holds the first toggle.
        delay(timeoutMillis)
        syncConsent(originalData, updatedData)
    }

    private suspend fun fetchConsent() {
        // `Success` replaces the data and hides the secondary switches whenever marketing is off.
        // `Failure` logs the error and sets `failure` but leaves `isLoading` as it was. Other
        // results change nothing.
        when (val result = marketingConsentService.fetchConsent()) {
            is MarketingConsentResult.Success -> {
                data.getAndUpdate {
                    it.copy(
                        data = result.data,
                        isLoading = false,
                        hideAllSwitchesButMain = !result.data.consents.marketing
                    )
                }
            }
            is MarketingConsentResult.Failure -> {
                result.error.message?.let(logger::log)
                data.getAndUpdate { it.copy(failure = result.error) }
            }
            else -> {}
        }
    }

    private suspend fun syncConsent(originalData: MarketingConsentDTO?, updatedData: MarketingConsentDTO){
        // An update the service took, Unchanged or Success, clears loading and sets the hide flag.
        when (val result = marketingConsentService.updateConsent(updatedData)) {
            MarketingConsentResult.Unchanged, is MarketingConsentResult.Success -> {
                updateConsentFlags(originalData, updatedData)
            }

            is MarketingConsentResult.Failure -> {
                result.error.message?.let(logger::log)
                // Restores the pre-toggle data but leaves `hideAllSwitchesButMain` as it was.
                data.getAndUpdate { it.copy(data = originalData, isLoading = false) }
            }

            else -> {}
        }
    }

    private fun updateConsentFlags(originalData: MarketingConsentDTO?, updatedData: MarketingConsentDTO){
        // Missing original data counts as marketing off.
        val marketingOldValue = originalData?.consents?.marketing == true
        val marketingNewValue = updatedData.consents.marketing

        // Hide only when marketing is turning off
        val shouldHide = marketingOldValue && !marketingNewValue
        // If marketing goes from on to off, `shouldHide` is true. If it goes from off to on, or
        // stays on, `shouldHide` is false. This differs from the fetch rule, which hides whenever
        // marketing is off.
        data.getAndUpdate { it.copy(isLoading = false, hideAllSwitchesButMain = shouldHide) }
    }

    private fun toggleCategory(changeConsentType: ConsentCategory) = data.update { state ->
        val currentMarketing = state.data?.consents?.marketing == true

        val newData = state.data?.let { current ->
            when (changeConsentType) {
                // Moves all three channels to the new marketing value and resets `thirdParties` to
                // false only when it is present. For example, marketing false → true gives email,
                // push and in-app true, and `thirdParties` false (or still null).
                ConsentCategory.MARKETING_CONSENT -> current.copy(
                    consents = current.consents.copy(
                        marketing = !currentMarketing,
                        thirdParties = if (current.consents.thirdParties != null) false else null,
                    ),
                    channels = current.channels.copy(
                        emailCampaign = !currentMarketing,
                        pushNotification = !currentMarketing,
                        inAppNotification = !currentMarketing,
                    ),
                )

                // A null `thirdParties` stays null, so this toggle does nothing for users without
                // that consent.
                ConsentCategory.THIRD_PARTIES -> current.copy(
                    consents = current.consents.copy(
                        thirdParties = current.consents.thirdParties?.let { !it }
                    ),
                )

                ConsentCategory.EMAILS -> current.copy(
                    channels = current.channels.copy(
                        emailCampaign = !current.channels.emailCampaign,
                    ),
                )

                ConsentCategory.PUSH_NOTIFICATIONS -> current.copy(
                    channels = current.channels.copy(
                        pushNotification = !current.channels.pushNotification,
                    ),
                )

                ConsentCategory.IN_APP_MESSAGES -> current.copy(
                    channels = current.channels.copy(
                        inAppNotification = !current.channels.inAppNotification,
                    ),
                )
            }
        }

        // Each toggle turns loading on until the sync result or the rollback turns it off.
        state.copy(
            data = newData,
            isLoading = true,
        )
    }

    /**
     * Each new collection emits the current state first, then fetches again.
     */
    override fun stream(): Flow<ViewState<ConsentState, ResourceKey>> = flow {
        //prefetch loading
        emit(
            ViewState.Success(
                state = data.value,
                model = componentsFactory.contentComponents(data.value),
            ),
        )

        fetchConsent()
        emitAll(
            flow {
                // `StateFlow` never completes and skips values equal to the last one, so this runs
                // until the collector is cancelled.
                data.collect {
                    // A set `failure` takes precedence over content: loading components are shown
                    // with high severity.
                    val state = it.failure?.let { failure ->
                        failure.toState(
                            state = it,
                            model = componentsFactory.loadingComponents(),
                            severity = ErrorNotifier.Severity.HIGH,
                        )
                    } ?: ViewState.Success(
                        state = it,
                        model = componentsFactory.contentComponents(it),
                    )

                    emit(state)
                }
            },
        )
    }
}
