/*
 * Checks two ResponseJoiner kinds. ChunkJoiner joins each response's chunks into one string and
 * cuts its signature. The merger from MergerFactory puts the odds response after a separator line,
 * returns the base list when the odds are blank and rejects any count but two.
 */
package app.feed2

import app.download.ResponseJoiner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.InvalidParameterException

@RunWith(RobolectricTestRunner::class)
class ResponseJoinersTest {
    /**
     * join is a suspend function; runBlocking lets each test call it and get the result directly.
     */
    private fun ResponseJoiner.joinNow(list: List<List<String>>) = runBlocking { join(list) }

    @Test
    fun chunkJoinerJoinsEachResponseAndDropsItsSignature() {
        // "ab" and "c" join to "abc" once the trailing A1 signature is cut; "d" and "e" join to
        // "de".
        assertEquals(listOf("abc", "de"), ChunkJoiner().joinNow(listOf(listOf("ab", "cA1÷x¬~"), listOf("d", "e"))))
    }

    @Test
    fun listMergerPutsTheOddsListAfterASeparator() {
        val merger = MergerFactory.INSTANCE.createMerger()
        assertEquals(listOf("a", "ST÷odds¬", "o"), merger.joinNow(listOf(listOf("a"), listOf("o"))))
    }

    @Test
    fun listMergerKeepsTheBaseListWhenTheOddsListIsBlank() {
        val merger = MergerFactory.INSTANCE.createMerger()
        val base = listOf("a")
        // assertSame shows the very base list instance comes back; a whitespace-only line and an
        // empty list both count as blank.
        assertSame(base, merger.joinNow(listOf(base, listOf(" "))))
        assertSame(base, merger.joinNow(listOf(base, emptyList())))
    }

    @Test(expected = InvalidParameterException::class)
    fun listMergerWantsExactlyTwoResponses() {
        MergerFactory.INSTANCE.createMerger().joinNow(listOf(listOf("a")))
    }
}
