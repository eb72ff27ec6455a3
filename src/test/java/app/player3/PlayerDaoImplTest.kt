/*
 * Exercises the Room player DAO against an in-memory FPDatabase. JUnit creates a new test instance
 * for every test, so each test starts with an empty database, which is closed afterwards. Each
 * observe flow is read once with first(), which gives the rows as they are after the writes.
 */
package app.player3

import androidx.room.Room
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import valvano.core.datastore.FPDatabase

@RunWith(RobolectricTestRunner::class)
class PlayerDaoImplTest {
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), FPDatabase::class.java).build()
    private val dao = database.playerDao()

    @After
    fun close() = database.close()

    @Test
    fun insertReplacesTheRowWithTheSameId() = runBlocking {
        dao.insertAll(listOf(PlayerEntity("a", 1), PlayerEntity("b", 2)))
        // Inserting id "a" again overwrites the row with level 1 rather than failing or adding a
        // second row.
        dao.insertAll(listOf(PlayerEntity("a", 3)))

        assertEquals(PlayerEntity("a", 3), dao.observeById("a").first())
        // Still two rows: "a" was replaced and "b" was left alone.
        assertEquals(2, dao.observeAll().first().size)
    }

    @Test
    fun replaceAllKeepsOnlyTheGivenRows() = runBlocking {
        dao.insertAll(listOf(PlayerEntity("a", 1), PlayerEntity("b", 2)))
        // Rows that are not in the given list are deleted, so "a" and "b" go.
        dao.replaceAll(listOf(PlayerEntity("c", 4)))

        assertEquals(listOf(PlayerEntity("c", 4)), dao.observeAll().first())
    }

    @Test
    fun observeByIdEmitsNullForAnUnknownId() = runBlocking {
        dao.insertAll(listOf(PlayerEntity("a", 1)))
        dao.deleteById("a")

        // An id with no row emits null instead of the flow staying empty.
        assertNull(dao.observeById("a").first())
    }
}
