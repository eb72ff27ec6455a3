/*
 * Tests SolnoBexStorage, which sits between an OldStorageSync and an EntityStorage. RecordingSync
 * logs each sync call as a string, and ListStorage keeps entities in a MutableStateFlow. Each test
 * can therefore compare the order of calls and the stored list afterwards.
 */
package league

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.EntityStorage
import result.Outcome

@RunWith(RobolectricTestRunner::class)
class SolnoBexStorageTest {

    /**
     * Logs "clear", "one id" or "all [ids]" in the order the calls arrive.
     */
    private class RecordingSync : OldStorageSync {
        val calls = mutableListOf<String>()
        override fun syncAll() { calls += "clear" }
        override fun syncEntity(entity: MyLeagueEntity) { calls += "one ${entity.id}" }
        override fun syncEntities(entities: List<MyLeagueEntity>) { calls += "all ${entities.map { it.id }}" }
    }

    private class ListStorage(initial: List<MyLeagueEntity>) : EntityStorage<MyLeagueEntity> {
        val flow = MutableStateFlow(initial)
        override fun getAll() = flow.value
        override fun observeAll() = flow
        override fun save(entities: List<MyLeagueEntity>, replaceAll: Boolean) {
            // replaceAll swaps in the new list; otherwise the entities are appended. The first
            // test shows the repository's save does not reach this method.
            flow.value = if (replaceAll) entities else flow.value + entities
        }
    }

    private val a = MyLeagueEntity("a", 1)
    private val b = MyLeagueEntity("b", 2)

    @Test
    fun saveWritesOnlyTheOldStorageAndClearsItFirstWhenReplacing() {
        val sync = RecordingSync()
        val storage = ListStorage(listOf(a))
        val repo = SolnoBexStorage(sync, storage)

        repo.save(listOf(b), false)
        repo.save(listOf(b), true)

        // A replacing save clears the old storage before writing; an appending save writes
        // directly.
        assertEquals(listOf("all [b]", "clear", "all [b]"), sync.calls)
        // The entity storage still holds only its initial league.
        assertEquals(listOf(a), storage.getAll())
    }

    @Test
    fun syncByIdPassesTheFoundLeagueOnAndFailsForAnUnknownId() = runBlocking {
        val sync = RecordingSync()
        val repo = SolnoBexStorage(sync, ListStorage(listOf(a, b)))

        // The league found for "b" is passed to syncEntity and also returned as the success value.
        assertEquals(Outcome.success(b), repo.syncById("b"))
        val missing = repo.syncById("x")

        // An unknown id gives a Failure wrapping NoSuchElementException and makes no sync call, so
        // the log holds only the entry for b.
        assertTrue((missing as Outcome.Failure).error is NoSuchElementException)
        assertEquals(listOf("one b"), sync.calls)
    }
}
