/*
 * Tests DetailTabsViewModel, which turns dispatched view events into a State of the available
 * tabs, the actual tab and its origin, and keeps the chosen tab in a SavedStateHandle through
 * SaveStateWrapper. Each test builds a model over a handle, dispatches SetActualTabs or
 * SetActualTab, and reads state.value. A second model built over the same handle shows what the
 * first one saved.
 */
package app.detail.viewmodel

import androidx.lifecycle.SavedStateHandle
import eu.ralravik.multiplatform.navigation.DetailTabs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import viewstate.SaveStateWrapper

@RunWith(RobolectricTestRunner::class)
class DetailTabsViewModelTest {

    /**
     * The Unconfined dispatcher runs anything the model launches at once, on the calling thread,
     * so state.value is already current when dispatch returns. SupervisorJob keeps one failing
     * child from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

    @After
    fun tearDown() = scope.cancel()

    /**
     * A fresh handle by default means nothing is saved. The empty lambda fills the model's last
     * parameter.
     */
    private fun viewModel(handle: SavedStateHandle = SavedStateHandle()) =
        DetailTabsViewModel(SaveStateWrapper(handle), scope) {}

    @Test
    fun nothingSavedStartsWithoutTabsOnSummary() {
        assertEquals(
            DetailTabsContract.State(emptyList(), DetailTabs.SUMMARY, DetailTabs.Origin.OTHER),
            viewModel().state.value,
        )
    }

    @Test
    fun setActualTabsSelectsTheIndexedTabAndSavesIt() {
        val handle = SavedStateHandle()
        val model = viewModel(handle)

        // Index 1 picks ODDS out of [SUMMARY, ODDS].
        model.dispatch(ViewEvent.SetActualTabs(listOf(DetailTabs.SUMMARY, DetailTabs.ODDS), 1))

        assertEquals(DetailTabs.ODDS, model.state.value.actualTab)
        // A new view model over the same saved state comes back on the same tab.
        assertEquals(DetailTabs.ODDS, viewModel(handle).state.value.actualTab)
    }

    @Test
    fun setActualTabsWithoutTabsKeepsTheActualTab() {
        // An event whose feed names no tab features sends no tabs, with index 0.
        val model = viewModel()

        // With no tabs there is nothing at index 0, so the state stays exactly as it started.
        model.dispatch(ViewEvent.SetActualTabs(emptyList(), 0))

        assertEquals(DetailTabsContract.State(emptyList(), DetailTabs.SUMMARY, DetailTabs.Origin.OTHER), model.state.value)
    }

    @Test
    fun setActualTabOutsideTheTabsFallsBackToTheFirst() {
        val model = viewModel()
        model.dispatch(ViewEvent.SetActualTabs(listOf(DetailTabs.LINEUPS, DetailTabs.NEWS), 1))

        // Index 5 lies past both tabs of [LINEUPS, NEWS], so the model falls back to index 0,
        // LINEUPS. It does not keep NEWS, the tab selected before.
        model.dispatch(ViewEvent.SetActualTab(5, DetailTabs.Origin.OTHER))

        assertEquals(DetailTabs.LINEUPS, model.state.value.actualTab)
    }
}
