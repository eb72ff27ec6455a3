/*
 * Holds one detail view model for the summary screen, built on the first request by a factory that
 * receives a SavedStateStore over the SavedStateHandle. The secondary constructor builds that
 * factory from a repository provider and the app config. onCleared forwards clearing to the
 * provider once it has been built.
 */
package Lf

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.config.AppConfig
import app.detail.evnedex2.EvneDexDetailViewModel
import app.draw.EventDetailDataFactory
import viewmodel.state.SavedStateStore
import viewstate.SaveStateWrapper

/**
 * Keeps one EvneDexDetailViewModel per ViewModel instance, so it survives recomposition and
 * configuration changes.
 */
class EvneDexSummaryViewModel(
    private val saveState: SavedStateHandle,
    private val viewStateProviderFactory: (SaveStateWrapper) -> EvneDexDetailViewModel,
) : ViewModel() {

    private lateinit var viewStateProvider: EvneDexDetailViewModel

    /**
     * isWithoutOdds is the inverse of config.odds.isEnabled and is read when the factory runs,
     * which in this class happens at most once per instance.
     */
    constructor(
        saveState: SavedStateHandle,
        repositoryProvider: EventDetailDataFactory,
        config: AppConfig,
    ) : this(
        saveState = saveState,
        viewStateProviderFactory = { saveStateWrapper ->
            EvneDexDetailViewModel(
                saveStateWrapper = saveStateWrapper,
                repositoryProvider = repositoryProvider,
                isWithoutOdds = !config.odds.isEnabled,
            )
        },
    )

    fun provideViewStateProvider(eventId: String, eventParticipantId: String, stageId: String?, sportId: Int): EvneDexDetailViewModel {
        // Created once, with the screen arguments stored in the saved state
        if (!::viewStateProvider.isInitialized) {
            // The four arguments are written to saved state before the factory receives the
            // wrapper, so the detail view model can read them. stageId may be null and is stored
            // that way.
            viewStateProvider = viewStateProviderFactory(SavedStateStore(saveState).apply {
                set("eventId", eventId)
                set("eventParticipantId", eventParticipantId)
                set("stageId", stageId)
                set("sportId", sportId)
            })
        }
        return viewStateProvider
    }

    /**
     * Clears the provider only if provideViewStateProvider was ever called.
     */
    override fun onCleared() {
        if (::viewStateProvider.isInitialized) viewStateProvider.onCleared()
        super.onCleared()
    }
}
