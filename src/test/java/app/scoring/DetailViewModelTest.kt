/*
 * Checks DetailViewModel's starting state, tab saving and refresh dispatch. The view model keeps
 * its tab in a SavedStateHandle wrapped in SaveStateWrapper, and each refresh lambda adds its name
 * to calls. Events run on an Unconfined scope, and calls is read right after handleEvent.
 */
package app.scoring

import androidx.lifecycle.SavedStateHandle
import app.netstate.NetworkStateManager
import app.netstate.NoOpPanelController
import eu.ralravik.multiplatform.navigation.DetailTabs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import viewstate.SaveStateWrapper

@RunWith(RobolectricTestRunner::class)
class DetailViewModelTest {
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val handle = SavedStateHandle()
    private val calls = mutableListOf<String>()
    private val network = NoOpPanelController()

    private fun refresh(name: String): suspend (NetworkStateManager) -> Unit = { calls += name }

    private fun viewModel(additional: (suspend (NetworkStateManager) -> Unit)? = null) = DetailViewModel(
        SaveStateWrapper(handle), scope, refresh("base"), refresh("common"), refresh("signs"), additional,
    )

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun opensOnSummaryWithoutAudioUnlessATabWasSaved() {
        val state = viewModel().state.value
        assertEquals(DetailTabs.SUMMARY, state.actualTab)
        assertEquals(AudioState.READY, state.audioState)
        assertEquals(AudioAvailability.NOT_AVAILABLE, state.audioAvailability)

        // A tab stored under actualTab before construction becomes the starting tab instead of
        // SUMMARY.
        handle["actualTab"] = DetailTabs.entries.last()
        assertEquals(DetailTabs.entries.last(), viewModel().state.value.actualTab)
    }

    @Test
    fun chosenTabIsSavedAndAudioAvailabilityKept() {
        val viewModel = viewModel()
        // Availability is set before the tab change, and the tab change must keep it while writing
        // the new tab into the handle.
        viewModel.handleEvent(ViewEvent.SetAudioAvailability(AudioAvailability.AVAILABLE))
        viewModel.handleEvent(ViewEvent.SetActualTab(DetailTabs.entries.last()))
        assertEquals(DetailTabs.entries.last(), handle.get<DetailTabs>("actualTab"))
        assertEquals(AudioAvailability.AVAILABLE, viewModel.state.value.audioAvailability)
    }

    @Test
    fun eachRefreshEventRunsItsOwnRefresh() {
        val viewModel = viewModel(refresh("additional"))
        viewModel.handleEvent(ViewEvent.RefreshSigns(network, scope))
        viewModel.handleEvent(ViewEvent.RefreshBaseData(network, scope))
        viewModel.handleEvent(ViewEvent.RefreshAdditionalData(network, scope))
        viewModel.handleEvent(ViewEvent.RefreshCommonData(network, scope))
        // Each event runs only its own lambda, and the order follows the events sent, not the
        // order in which the lambdas were passed to the constructor.
        assertEquals(listOf("signs", "base", "additional", "common"), calls)
    }

    @Test
    fun additionalRefreshIsDroppedWhenNoneIsGiven() {
        // No additional lambda was passed, so this event runs nothing and calls stays empty.
        viewModel().handleEvent(ViewEvent.RefreshAdditionalData(network, scope))
        assertEquals(emptyList<String>(), calls)
    }
}
