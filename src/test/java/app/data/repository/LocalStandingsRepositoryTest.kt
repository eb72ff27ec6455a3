package app.data.repository

import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.store2.DataSync
import app.store2.Database
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The queue of data diffs waiting for upload (DataSyncManager): a failed upload is stored, the
 * pending rows are read back, and a row is removed by its timestamp once sent.
 */
@RunWith(RobolectricTestRunner::class)
class LocalStandingsRepositoryTest {
    private val driver = AndroidSqliteDriver(Database.Schema, RuntimeEnvironment.getApplication(), null)
    private val pending = LocalStandingsRepository<List<DataSync>>(Dispatchers.Unconfined, lazy { Database(driver) })

    @After
    fun close() = driver.close()

    @Test
    fun storedDiffsStayPendingUntilRemovedByTimestamp() = runBlocking {
        pending.handleRequest(DataSync(1, "u", "a"))
        pending.handleRequest(DataSync(2, "u", "b"))
        pending.handleById(1)

        assertEquals(listOf(DataSync(2, "u", "b")), pending.handle())
    }

    @Test
    fun aDiffStoredAgainUnderItsTimestampReplacesTheOldOne() = runBlocking {
        pending.handleRequest(DataSync(1, "u", "a"))
        pending.handleRequest(DataSync(1, "u", "b"))

        assertEquals(listOf(DataSync(1, "u", "b")), pending.handle())
    }
}
