package app.push5

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PushNotificationSync(
    private val coroutineScope: CoroutineScope,
    private val repository: PushNotificationRepository
) : PushSettingsRepository {

    /**
     * Starts in loading with false so collectors see a value before the first sync finishes.
     */
    private val stateFlow = MutableStateFlow<PushSettingsRepository.EnableState>(PushSettingsRepository.EnableState.LoadingState(false))

    init {
        startObserving()
    }

    override val state: StateFlow<PushSettingsRepository.EnableState> = stateFlow.asStateFlow()

    /**
     * Each call reports loading, then the synced enabled flag; emits run inside the given scope.
     */
    override fun startObserving() {
        coroutineScope.launch {
            stateFlow.emit(PushSettingsRepository.EnableState.LoadingState(false))
            val enabled = repository.sync()
            stateFlow.emit(PushSettingsRepository.EnableState.SuccessState(enabled))
        }
    }

    /**
     * Shows the requested value as loading, then on failure reports the opposite value, taken as
     * the state left unchanged.
     */
    override suspend fun setEnabled(enabled: Boolean): SyncResult {
        stateFlow.emit(PushSettingsRepository.EnableState.LoadingState(enabled))
        val result = repository.updateEnabled(enabled)
        if (result.isSuccess) {
            stateFlow.emit(PushSettingsRepository.EnableState.SuccessState(enabled))
        } else {
            stateFlow.emit(PushSettingsRepository.EnableState.FailedState(!enabled))
        }
        return result
    }
}
