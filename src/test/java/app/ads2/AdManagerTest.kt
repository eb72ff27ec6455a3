/*
 * Tests AdManager, built from a zone filter, a provider of one unit id per zone, a fake SDK that
 * also validates keys, and a non-fatal logger. getAdUnitId gives the "false" marker for zones the
 * filter rejects, and the provider's id otherwise. isAdUnitEnabled asks the validator. initialize
 * returns a state holder that leaves LOADING once the SDK's ready callback runs, or reports ERROR.
 */
package app.ads2

import app.ads2.AdManagerContract.AdSdkState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    private val ids = AdZoneIdProvider(
        { "matches" }, { "detail" }, { "leagues" }, { "news" }, { "article" }, { "m-rect" },
        { "d-rect" }, { "d-extra" }, { "stats" }, { "h2h" }, { "lineups" }
    )

    /**
     * Ready callbacks are stored instead of run, so a test decides when the SDK is ready. With
     * failStart, runWhenReady throws instead. Only the key "blocked" is refused.
     */
    private class Sdk(private val failStart: Boolean = false) : Validator {
        var readyCallbacks = mutableListOf<Function0<Unit>>()
        override fun runWhenReady(callback: Function0<Unit>) {
            if (failStart) throw IllegalStateException("no sdk")
            readyCallbacks += callback
        }

        override fun isAllowed(key: String) = key != "blocked"
    }

    @Test
    fun disabledZoneGivesTheFalseMarkerWhichIsNeverEnabled() {
        val manager = AdManager(ZoneFilter { it != AdZoneType.ZoneDetail }, ids, Sdk(), nonFatalLog = {})

        assertEquals("false", manager.getAdUnitId(AdZoneType.ZoneDetail))
        assertEquals("h2h", manager.getAdUnitId(AdZoneType.ZoneDetailH2HLargeBanner))
        // The fake validator would accept "false", so the manager itself rejects the marker before
        // or instead of asking the validator.
        assertFalse(manager.isAdUnitEnabled("false"))
        assertFalse(manager.isAdUnitEnabled("blocked"))
        assertTrue(manager.isAdUnitEnabled("h2h"))
    }

    @Test
    fun sdkStateMovesToInitializedWhenReadyAndStartsOnlyOnce() {
        val sdk = Sdk()
        val manager = AdManager({ true }, ids, sdk, nonFatalLog = {})

        val state = manager.initialize()
        assertEquals(AdSdkState.LOADING, state.value)
        // The second initialize call must not register another callback, which single() checks.
        manager.initialize()
        sdk.readyCallbacks.single().invoke()

        assertEquals(AdSdkState.INITIALIZED, state.value)
    }

    @Test
    fun failingSdkStartIsReportedAndGivesError() {
        val reported = mutableListOf<Exception>()
        val manager = AdManager({ true }, ids, Sdk(failStart = true), nonFatalLog = { reported += it })

        // The exception from runWhenReady reaches nonFatalLog, and the state is already ERROR when
        // initialize returns.
        assertEquals(AdSdkState.ERROR, manager.initialize().value)
        assertEquals("no sdk", reported.single().message)
    }
}
