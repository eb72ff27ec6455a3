/*
 * Exposes the push-enabled setting as a state flow of loading, success and failed states, driven
 * by the repository. Construction starts a background sync. setEnabled publishes a pending state
 * before it waits for the repository.
 */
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
     * Starts as loading with false, so observers have a value before the first sync finishes.
     */
    private val mutableState = MutableStateFlow<PushSettingsRepository.EnableState>(PushSettingsRepository.EnableState.LoadingState(false))

    /**
     * This runs before stateFlow is assigned, which works because the launched coroutine touches
     * only mutableState, declared above.
     */
    init {
        refresh()
    }

    override val stateFlow: StateFlow<PushSettingsRepository.EnableState> = mutableState.asStateFlow()

    override fun refresh() {
        coroutineScope.launch {
            mutableState.emit(PushSettingsRepository.EnableState.LoadingState(false))
            val enabled = repository.sync()
            mutableState.emit(PushSettingsRepository.EnableState.SuccessState(enabled))
        }
    }

    override suspend fun setEnabled(enabled: Boolean): SyncResult {
        mutableState.emit(PushSettingsRepository.EnableState.LoadingState(enabled))
        val result = repository.updateEnabled(enabled)
        if (result.isSuccess) {
            mutableState.emit(PushSettingsRepository.EnableState.SuccessState(enabled))
        } else {
            // A failure reports the opposite of the requested value, meaning the setting is taken
            // as unchanged: setEnabled(true) failing gives FailedState(false).
            mutableState.emit(PushSettingsRepository.EnableState.FailedState(!enabled))
        }
        return result
    }
}
