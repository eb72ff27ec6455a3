package modal

import app.netstate.NetworkStateManager
import app.tab.ViewEvents
import app.viewmodel.ScopedViewModel
import data.load.FetchSource
import data.load.LoadResult
import app.navigation6.PickerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import navigationbar.ModalComponentsViewState
import org.koin.core.context.GlobalContext
import viewstate.SaveStateWrapper
import viewstate.ViewStateProvider

/**
 * Base view model for modal navigation. Observes [modalTypeSubject]
 * and sends the latest state. Call [onEvent] method with [ModalEvent.OpenModal] value
 * to show the modal and with [ModalEvent.Dismiss] to hide it.
 * On ModalEvent.Dismiss, the saved modal type is cleared.
 */
abstract class ModalViewModel(private val saveStateWrapper: SaveStateWrapper,
                              private val viewStateFactory: ModalStateMapper) : ViewStateProvider, ScopedViewModel() {
    override val stateKey: String = this::class.simpleName.toString()
    /**
     * Seeded from saved state so an open modal survives recreation; null means no modal is shown.
     */
    private val modalTypeSubject = MutableStateFlow<PickerState?>(saveStateWrapper.getOrNull("modalType"))

    internal constructor(saveStateWrapper: SaveStateWrapper) : this(saveStateWrapper,
            GlobalContext.get().get<ModalStateMapper>(ModalStateMapper::class, null, null))


    /**
     * Observes [modalTypeSubject] for changes and maps them to view states. If the modal
     * type is null, no new data is emitted.
     */
    override fun observeState(networkStateManager: NetworkStateManager, scope: CoroutineScope): Flow<LoadResult<ModalComponentsViewState>> {
        // flatMapLatest drops any pending mapping when the modal type changes, so only the newest
        // state is mapped.
        return modalTypeSubject.flatMapLatest { state: PickerState? ->
            state?.let { flowOf(LoadResult.Data(viewStateFactory.data(it, ViewEvents.Empty), FetchSource.Fetcher)) }
                ?: flowOf(LoadResult.NoNewData(FetchSource.Fetcher))
        }
    }

    /**
     * Saves and emits new value to [modalTypeSubject], which triggers update in [observeViewState]
     */
    override fun handleEvent(event: Any) = onEvent(event as ModalEvent)

    fun onEvent(event: ModalEvent) {
        // OpenModal opens the modal with its type; Dismiss closes it by clearing the
        // type.
        val value = when (event) {
            is ModalEvent.OpenModal -> event.modalType
            is ModalEvent.Dismiss -> null
        }
        // Saved before emitting so the persisted value never lags the one observers see.
        saveStateWrapper["modalType"] = value
        modalTypeSubject.value = value
    }
}
