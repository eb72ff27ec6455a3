/*
 * Checks the state of H2hTabsViewModel. It starts on tab 0 with no group expanded, and each
 * ShowMoreItems adds 15 to a group's count, which starts at 5. A tab change is written to the
 * SavedStateHandle under ACTUAL_TAB, and a new view model restores it from there.
 */
package app.h2h

import androidx.lifecycle.SavedStateHandle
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
class H2hTabsViewModelTest {
    /**
     * With the Unconfined dispatcher, coroutines start at once on the calling thread, so state is
     * updated by the time handleEvent returns; the scope is cancelled after each test.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val handle = SavedStateHandle()
    private val viewModel = H2hTabsViewModel(SaveStateWrapper(handle), scope) {}

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun startsOnFirstTabWithNoGroupExpanded() {
        assertEquals(H2hTabsContract.State(0, emptyMap()), viewModel.state.value)
    }

    @Test
    fun showMoreAddsFifteenToTheGroupsFiveAndKeepsOtherGroups() {
        viewModel.handleEvent(H2hTabsViewEvent.ShowMoreItems("Overall - Last matches"))
        viewModel.handleEvent(H2hTabsViewEvent.ShowMoreItems("Overall - Last matches"))
        viewModel.handleEvent(H2hTabsViewEvent.ShowMoreItems("Home - Last matches"))
        // Overall grows 5 + 15 + 15 = 35 and Home 5 + 15 = 20; each group keeps its own count.
        assertEquals(
            mapOf("Overall - Last matches" to 35, "Home - Last matches" to 20),
            viewModel.state.value.itemsPerGroup,
        )
    }

    @Test
    fun tabChangeIsSavedForRecreation() {
        viewModel.handleEvent(H2hTabsViewEvent.ActualTabChanged(2))
        assertEquals(2, handle.get<Int>("ACTUAL_TAB"))
        // A second view model built on the same handle starts on tab 2.
        assertEquals(2, H2hTabsViewModel(SaveStateWrapper(handle), scope) {}.state.value.actualTab)
    }
}
