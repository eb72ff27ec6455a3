package notifications.settings

import app.push5.PushSettingsRepository
import app.push5.PushSettingsRepository.EnableState
import app.push5.SyncResult
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsStateReaderTest {

    private class Switch(initial: EnableState) : PushSettingsRepository {
        val states = MutableStateFlow(initial)
        override fun refresh() = Unit
        override val stateFlow: StateFlow<EnableState> = states
        override suspend fun setEnabled(enabled: Boolean): SyncResult = SyncResult.Success
    }

    @Test
    fun waitsPastLoadingAndAFailedChangeReportsTheValueBeforeIt() = runBlocking {
        val switch = Switch(EnableState.LoadingState(false))

        val enabled = async { awaitGeneralEnabled(switch) }
        // runBlocking runs on one thread, so the async reader only starts here; it sees
        // LoadingState before the next line replaces it.
        yield()
        // The failed state carries wasEnabled = true, the value from before the failed change, and
        // the reader must stop waiting and answer that.
        switch.states.value = EnableState.FailedState(wasEnabled = true)

        assertEquals(true, enabled.await())
    }

    @Test
    fun aConfirmedStateReportsItsValue() = runBlocking {
        assertEquals(false, awaitGeneralEnabled(Switch(EnableState.SuccessState(false))))
    }

    @Test
    fun theSwitchStatesMapToTheScreenModels() {
        assertEquals(
            listOf(
                BaseNotificationSettingsViewModel.SettingsModel.Loading,
                BaseNotificationSettingsViewModel.SettingsModel.PushSettings(true),
                BaseNotificationSettingsViewModel.SettingsModel.Error(false),
            ),
            listOf(EnableState.LoadingState(true), EnableState.SuccessState(true), EnableState.FailedState(false))
                .map(EventInfoModelUseCase::toSettingsModel),
        )
    }
}
