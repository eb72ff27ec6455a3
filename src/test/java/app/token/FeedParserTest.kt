/*
 * Checks the token feed parser. It reads text in which ÷ splits a key from its value, ¬ ends a
 * pair and ~ ends a row, and turns it into FeedElement values framed by feed and row anchors.
 * Those elements go to the function the parser was built with. Errors from that function leave
 * parse as DataError.ParseError unless they already are a DataError. A read failure from a
 * BodyStream in the feed2 parser surfaces as its IOException.
 */
package app.token

import app.http.BodyStream
import errors.DataError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class FeedParserTest {
    /**
     * The element function only collects the sequence into a list, so parse returns every element
     * produced, in order.
     */
    private val elements = FeedParser { it.toList() }

    private fun anchor(type: AnchorType) = FeedElement.Anchor(type)

    @Test
    fun pairsAreGroupedIntoRowsThatTildeCloses() {
        // Each ~ closes its row and the next pair opens a new one; the feed anchors wrap
        // everything.
        assertEquals(
            listOf(
                anchor(AnchorType.START_FEED),
                anchor(AnchorType.START_ROW),
                FeedElement.Value("AA", "1"),
                FeedElement.Value("AB", "x"),
                anchor(AnchorType.END_ROW),
                anchor(AnchorType.START_ROW),
                FeedElement.Value("AA", "2"),
                anchor(AnchorType.END_ROW),
                anchor(AnchorType.END_FEED),
            ),
            elements.parse("AA÷1¬AB÷x~AA÷2~".iterator()),
        )
    }

    @Test
    fun aTrailingKeyGetsAnEmptyValueAndTheOpenRowIsClosed() {
        // The input ends right after ÷ with no ¬ or ~, yet the key still yields a Value with an
        // empty string, and END_ROW and END_FEED are still emitted.
        assertEquals(
            listOf(
                anchor(AnchorType.START_FEED),
                anchor(AnchorType.START_ROW),
                FeedElement.Value("AA", ""),
                anchor(AnchorType.END_ROW),
                anchor(AnchorType.END_FEED),
            ),
            elements.parse("AA÷".iterator()),
        )
    }

    @Test
    fun parserFailuresBecomeParseErrorsButDataErrorsPassThrough() {
        val failure = IllegalStateException("bad row")
        try {
            // The thrown IllegalStateException becomes the cause of the ParseError, and assertSame
            // checks that it is that same instance.
            FeedParser<Unit> { throw failure }.parse("AA÷1".iterator())
            fail()
        } catch (e: DataError.ParseError) {
            assertSame(failure, e.cause)
        }

        val dataError = DataError.HttpStatusError("status 500")
        try {
            // Empty input still reaches the function, which here throws a DataError subclass that
            // leaves parse as it is, not wrapped.
            FeedParser<Unit> { throw dataError }.parse("".iterator())
            fail()
        } catch (e: DataError) {
            assertSame(dataError, e)
        }
    }

    @Test
    fun readingTextOfAnAnchorFails() {
        // An anchor has no text, so reading it throws IllegalStateException.
        val result = runCatching { anchor(AnchorType.END_ROW).text }
        assertTrue(result.exceptionOrNull() is IllegalStateException)
    }

    @Test
    fun aReadErrorMidFeedIsThrownRatherThanEndingTheFeed() {
        val stream = object : BodyStream {
            // The stream delivers part of a feed and then throws instead of signalling the end of
            // the stream, as a dropped connection would.
            private val chars = "AA÷1¬AB÷".iterator()
            override fun close() {}
            override fun read(): Int = if (chars.hasNext()) chars.next().code else throw IOException("connection reset")
        }
        // The IOException must escape parse rather than be taken as the end of the feed.
        assertThrows(IOException::class.java) { feed2.FeedParser({ it.toList().iterator() }).parse(stream) }
    }
}
