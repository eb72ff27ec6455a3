/*
 * Checks that TabsViewModel restores its first and second tab choice from a SavedStateHandle,
 * writes each new choice back to it, and hands refresh requests to the callback it was built with.
 * Each test builds its view model over the shared handle, scope and recording list. Values put
 * into the handle before viewModel() is called are what the view model reads at start.
 */
package app.tab

import androidx.lifecycle.SavedStateHandle
import app.netstate.NetworkStateManager
import app.netstate.NoOpPanelController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import viewstate.SaveStateWrapper

@RunWith(RobolectricTestRunner::class)
class TabsViewModelTest {
    /**
     * Unconfined runs launched work at once on the calling thread, so the effects of handleEvent
     * can be asserted on the next line; tearDown cancels the scope after each test.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val handle = SavedStateHandle()
    private val refreshed = mutableListOf<NetworkStateManager>()

    /**
     * The trailing lambda records every NetworkStateManager a refresh passes on, which the last
     * test reads.
     */
    private fun viewModel() = TabsViewModel(SaveStateWrapper(handle), scope) { refreshed += it }

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun nothingSavedMeansNoTabChosen() {
        assertEquals(TabContract.TabState(-1, -1), viewModel().state.value)
    }

    @Test
    fun savedSelectionIsRestored() {
        // ACTUAL_TAB and ACTUAL_SECOND_TAB are the keys for the first and second tab; these values
        // are in the handle before the view model is created.
        handle["ACTUAL_TAB"] = 2
        handle["ACTUAL_SECOND_TAB"] = 1
        assertEquals(TabContract.TabState(2, 1), viewModel().state.value)
    }

    @Test
    fun choosingFirstTabResetsSecondTabAndIsSaved() {
        val viewModel = viewModel()
        viewModel.handleEvent(TabEvent.SelectSecondTab(3))
        // Choosing a first tab after a second one sets the second choice back to -1, both in the
        // state and in the handle.
        viewModel.handleEvent(TabEvent.SelectFirstTab(1))
        assertEquals(TabContract.TabState(1, -1), viewModel.state.value)
        assertEquals(1, handle.get<Int>("ACTUAL_TAB"))
        assertEquals(-1, handle.get<Int>("ACTUAL_SECOND_TAB"))
    }

    @Test
    fun choosingSecondTabKeepsFirstTab() {
        handle["ACTUAL_TAB"] = 2
        val viewModel = viewModel()
        // Choosing only a second tab leaves the restored first tab, 2, as it was.
        viewModel.handleEvent(TabEvent.SelectSecondTab(4))
        assertEquals(TabContract.TabState(2, 4), viewModel.state.value)
    }

    @Test
    fun refreshRunsInTheEventsScopeWithItsNetworkState() {
        val network = NoOpPanelController()
        // The refresh reaches the constructor's callback with the event's network state object,
        // and only once, as single() requires.
        viewModel().handleEvent(TabEvent.Refresh(network, scope))
        assertSame(network, refreshed.single())
    }
}
