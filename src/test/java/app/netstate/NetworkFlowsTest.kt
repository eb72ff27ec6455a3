/*
 * Checks how withRetryOnReconnect moves a screen's lock between the registry's loading and network
 * states. Each runBlocking collects a one-item flow to the end, and the registry and the lock are
 * shared across the steps, so each assertion sees the state the earlier emissions left behind. The
 * second test checks that removeTag clears locks of both kinds by their first element and keeps
 * the locks of other tags.
 */
package app.netstate

import data.load.FetchSource
import data.load.LoadResult
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkFlowsTest {
    /**
     * Both tests use the same tag and key, so each step of the first test acts on one lock.
     */
    private val lock = StateLockRegistry.StateLock("screen", "key")

    @Test
    fun failureHoldsNetworkLockUntilDataArrives() {
        val registry = DefaultStateRegistry()
        runBlocking {
            flowOf<LoadResult<Int>>(LoadResult.Loading(FetchSource.Fetcher))
                .withRetryOnReconnect(registry, lock).toList()
        }
        // Loading adds a loading lock, and it stays after the flow completes.
        assertTrue(registry.loadingFlow.value)
        runBlocking {
            flowOf<LoadResult<Int>>(LoadResult.Failure.MessageFailure("down", FetchSource.Fetcher))
                .withRetryOnReconnect(registry, lock).toList()
        }
        // Failure swaps the loading lock for a network lock.
        assertFalse(registry.loadingFlow.value)
        assertTrue(registry.networkFlow.value)
        runBlocking {
            flowOf<LoadResult<Int>>(LoadResult.Data(1, FetchSource.Fetcher))
                .withRetryOnReconnect(registry, lock).toList()
        }
        // Data clears the network lock that the failure set.
        assertFalse(registry.networkFlow.value)
    }

    @Test
    fun removeTagDropsLocksOfBothKinds() {
        val registry = DefaultStateRegistry()
        runBlocking {
            registry.addNetworkLock(lock)
            registry.addLoadingLock(StateLockRegistry.StateLock("screen", "other"))
            registry.addLoadingLock(StateLockRegistry.StateLock("another", "key"))
            // Removes the network lock and the "screen"/"other" loading lock, because both are
            // under the "screen" tag.
            registry.removeTag("screen")
        }
        assertFalse(registry.networkFlow.value)
        // The loading lock tagged "another" survives, so loading stays on.
        assertTrue(registry.loadingFlow.value)
    }
}
