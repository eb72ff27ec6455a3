/*
 * Checks RefreshController's ticker: Start launches it in the given scope, a repeated Start adds
 * none, and Stop clears refreshJob so a later Start launches a new one.
 */
package app.refresh2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RefreshControllerTest {
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val controller = RefreshController()

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun startTicksAtOnceAndASecondStartAddsNoTicker() {
        controller.handleEvent(DetailEvents.Start(scope))
        controller.handleEvent(DetailEvents.Start(scope))
        assertEquals(AnalyticsTracker.TabsDataModel(true), controller.state.value)
    }

    @Test
    fun stopEndsTheTickerSoTheNextStartBeginsANewOne() {
        controller.handleEvent(DetailEvents.Start(scope))
        controller.handleEvent(DetailEvents.Stop)
        assertNull(controller.refreshJob)
        controller.handleEvent(DetailEvents.Start(scope))
        // Each start has ticked once by now, which leaves false, whereas the single tick in the
        // first test leaves true.
        assertEquals(AnalyticsTracker.TabsDataModel(false), controller.state.value)
    }
}
