/*
 * Holds one DetailViewModel per ViewModel instance, built lazily on the first
 * getOrCreateViewStateProvider call from a SavedStateStore over the SavedStateHandle. The public
 * constructor supplies the factory; the internal one accepts any factory directly. onCleared
 * forwards clearing to the provider before the ViewModel itself is cleared.
 */
package app.tabs3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.betting2.BooleanCombiner
import app.detail.viewmodel.DetailViewModel
import app.draw.EventDetailDataFactory
import viewmodel.state.SavedStateStore

class EvneDexTabsViewModel internal constructor(
    private val saveState: SavedStateHandle,
    private val viewStateProviderFactory: (SavedStateStore) -> DetailViewModel
) : ViewModel() {

    private lateinit var viewStateProvider: DetailViewModel

    constructor(
            saveState: SavedStateHandle,
        repositoryProvider: EventDetailDataFactory,
        oddsItemsGeoIpValidator: BooleanCombiner
    ) : this(
        saveState,
        viewStateProviderFactory = {
            createViewStateProvider(
                repositoryProvider,
                oddsItemsGeoIpValidator,
                it
            )
        },
    )

    companion object {
        private fun createViewStateProvider(
            repositoryProvider: EventDetailDataFactory,
            oddsItemsGeoIpValidator: BooleanCombiner,
            savedStateStore: SavedStateStore
        ): DetailViewModel = DetailViewModel(
            savedStateStore,
            repositoryProvider,
            ::defaultToggleValue,
            { defaultGateValue() },
            oddsItemsGeoIpValidator
        )

        // Both defaults ignore their input and always return false, so every DetailViewModel built
        // here gets constant-false toggle and gate functions.
        private fun defaultToggleValue(value: Any?): Boolean = false
        private fun defaultGateValue(): Boolean = false
    }

    override fun onCleared() {
        // Clears the provider only if it was ever created.
        if (::viewStateProvider.isInitialized) viewStateProvider.onCleared()
        super.onCleared()
    }

    fun getOrCreateViewStateProvider(
        eventId: String,
        eventParticipantId: String,
        stageId: String?,
        sportId: Int
    ): DetailViewModel {
        // Only the first call's arguments are written; a later call with a different eventId still
        // returns the provider built for the first one.
        if (!::viewStateProvider.isInitialized) {
            // The four keys are set on the store before the factory receives it, so they are
            // already present when the provider is constructed.
            viewStateProvider = viewStateProviderFactory(
                SavedStateStore(saveState).apply {
                    set("eventId", eventId)
                    set("eventParticipantId", eventParticipantId)
                    set("stageId", stageId)
                    set("sportId", sportId)
                }
            )
        }
        return viewStateProvider
    }

}
