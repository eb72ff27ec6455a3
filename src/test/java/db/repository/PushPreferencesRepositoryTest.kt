/*
 * Tests SyncRepository and ItemRepository against a SQLDelight Database on Robolectric's Android
 * SQLite. SyncRepository keeps PushPreferencesSportTemplate rows split by a Boolean flag.
 * ItemRepository keeps SubscribedPushPreferences rows keyed by type and key. Both run on the
 * unconfined dispatcher, so each call finishes before the test reads the current table with
 * first().
 */
package db.repository

import org.robolectric.RuntimeEnvironment
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.store2.Database
import app.store2.PushPreferencesSportTemplate
import app.store2.SubscribedPushPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PushPreferencesRepositoryTest {
    /**
     * A null name gives an in-memory database, so each test instance starts empty; close releases
     * it after every test.
     */
    private val driver = AndroidSqliteDriver(Database.Schema, RuntimeEnvironment.getApplication(), null)
    private val database = Database(driver)
    private val sync = SyncRepository(Dispatchers.Unconfined, database)
    private val items = ItemRepository(Dispatchers.Unconfined, database)

    @After
    fun close() = driver.close()

    /**
     * Arguments go in constructor order: sport id, type id, then enabled and player as 0/1 longs.
     */
    private fun template(sportId: Long, typeId: Long, enabled: Long, player: Long) =
        PushPreferencesSportTemplate(sportId, typeId, enabled, player)

    @Test
    fun insertWithFlagReplacesOnlyRowsOfTheSameFlag() = runBlocking {
        // The third insert, flagged true, replaces the first true row but leaves the false row
        // alone.
        sync.insertWithFlag(listOf(template(1, 10, 1, 1)), true)
        sync.insertWithFlag(listOf(template(2, 20, 1, 0)), false)
        sync.insertWithFlag(listOf(template(3, 30, 0, 1)), true)

        assertEquals(listOf(template(3, 30, 0, 1)), sync.observeSync(true).first())
        assertEquals(listOf(template(2, 20, 1, 0)), sync.observeSync(false).first())
    }

    @Test
    fun updateStatusSetsEnabledForSportAndType() = runBlocking {
        sync.insertWithFlag(listOf(template(1, 10, 1, 1), template(1, 11, 1, 1)), true)
        // Sets enabled to 0 only for sport 1, type 10; type 11 keeps 1.
        sync.updateStatus(false, 1, 10)

        assertEquals(listOf(template(1, 10, 0, 1), template(1, 11, 1, 1)), sync.observeSync(true).first())
    }

    @Test
    fun insertItemsClearsTheTableButReplaceItemsKeepsOtherRows() = runBlocking {
        val a = SubscribedPushPreferences("team", "1", "a")
        val b = SubscribedPushPreferences("team", "2", "b")
        val c = SubscribedPushPreferences("league", null, "c")

        // replaceItems does not remove earlier rows with other keys, so a and b both stay. The
        // comparison uses a set because row order is not asserted.
        items.replaceItems(listOf(a))
        items.replaceItems(listOf(b))
        assertEquals(setOf(a, b), items.observeItems().first().toSet())

        // insertItems clears the table first, so only c remains. c has a null key, which the table
        // accepts.
        items.insertItems(listOf(c))
        assertEquals(listOf(c), items.observeItems().first())
    }

    @Test
    fun updateAndDeleteTouchOnlyTheMatchingTypeAndKey() = runBlocking {
        items.replaceItems(listOf(SubscribedPushPreferences("team", "1", "old"), SubscribedPushPreferences("player", "1", "old")))
        // The same key "1" exists under two types, and update and delete reach only the team row.
        items.updateItem("team", "1", "new")
        assertEquals("new", items.findItem("team", "1")?.settings)
        assertEquals("old", items.findItem("player", "1")?.settings)

        items.deleteItem("team", "1")
        assertNull(items.findItem("team", "1"))
        assertEquals("old", items.findItem("player", "1")?.settings)
    }
}
