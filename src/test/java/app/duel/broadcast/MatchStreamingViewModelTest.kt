/*
 * Tests MatchStreamingViewModel.handleEvent. ShowMore expands one provider list in state, named by
 * its list type. Refresh calls the lambda given at construction. An argument that is not a
 * ViewEvent ends in a ClassCastException.
 */
package app.duel.broadcast

import app.netstate.NoOpPanelController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MatchStreamingViewModelTest {
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private var refreshes = 0
    /**
     * The lambda counts refreshes. JUnit makes a new test instance per test, so each test starts
     * with a new model and a count of 0.
     */
    private val viewModel = MatchStreamingViewModel { refreshes++ }

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun showMoreExpandsOnlyTheNamedProviderList() {
        viewModel.handleEvent(ViewEvent.ShowMore("bookmaker"))
        // The second flag follows "bookmaker" and the first "tvProvider". The next step shows an
        // expanded list stays expanded when the other one opens.
        assertEquals(BroadcastViewState.ExpansionState(false, true), viewModel.state.value)
        viewModel.handleEvent(ViewEvent.ShowMore("tvProvider"))
        assertEquals(BroadcastViewState.ExpansionState(true, true), viewModel.state.value)
    }

    @Test
    fun unknownListTypeChangesNothing() {
        viewModel.handleEvent(ViewEvent.ShowMore("radio"))
        // A list type that matches neither name leaves both flags false.
        assertEquals(BroadcastViewState.ExpansionState(false, false), viewModel.state.value)
    }

    @Test
    fun refreshRunsInTheEventsScope() {
        viewModel.handleEvent(ViewEvent.Refresh(NoOpPanelController(), scope))
        // The Unconfined scope runs the refresh before handleEvent returns, so the count is
        // already 1.
        assertEquals(1, refreshes)
    }

    @Test(expected = ClassCastException::class)
    fun anEventOfAnotherPartIsRejected() {
        // A String passed to handleEvent is not ignored. It fails with a ClassCastException.
        viewModel.handleEvent("refresh")
    }
}
