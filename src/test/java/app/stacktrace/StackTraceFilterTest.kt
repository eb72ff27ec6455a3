/*
 * Checks the stack trace filters: head-tail cropping, dropping repeated frame runs past a limit,
 * their combination, and ThrowableInfo.wrap applying a filter along a cause chain. Frames differ
 * only by method name, so the arrays compare by those names.
 */
package app.stacktrace

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StackTraceFilterTest {

    private fun frames(vararg names: String) =
        names.map { StackTraceElement("C", it, "C.java", 1) }.toTypedArray()

    @Test
    fun headTailKeepsTheOddFrameInTheHead() {
        val input = frames("a", "b", "c", "d", "e", "f", "g")
        // Five frames kept from seven: the head gets three and the tail two, so with an odd limit
        // the extra frame goes to the head.
        val result = HeadTailStackTraceFilter(5).filter(input)
        assertArrayEquals(frames("a", "b", "c", "f", "g"), result)
    }

    @Test
    fun repeatsBeyondTheLimitAreDropped() {
        val input = frames("x", "a", "b", "a", "b", "a", "b", "y")
        // The pair a, b occurs three times in a row; with a limit of 2 the third run is dropped,
        // and x and y stay.
        val result = RepeatingStackTraceFilter(2).filter(input)
        assertArrayEquals(frames("x", "a", "b", "a", "b", "y"), result)
    }

    @Test
    fun traceWithoutRepeatsIsReturnedItself() {
        val input = frames("a", "b", "c")
        assertSame(input, RepeatingStackTraceFilter(1).filter(input))
    }

    @Test
    fun compositeCropsWhatTheFiltersLeaveTooLong() {
        val input = frames("a", "b", "c", "d", "e", "f")
        // There are no repeats, so the repeating filter changes nothing and the composite crops
        // six frames to four, two from each end.
        val result = CompositeStackTraceFilter(4, RepeatingStackTraceFilter(1)).filter(input)
        assertArrayEquals(frames("a", "b", "e", "f"), result)
    }

    @Test
    fun wrapKeepsTheCauseChainInOrder() {
        val info = ThrowableInfo.wrap(
            IllegalStateException("outer", IllegalArgumentException("inner")),
            HeadTailStackTraceFilter(3)
        )
        assertEquals("outer", info.message)
        assertEquals(IllegalArgumentException::class.java.name, info.cause.className)
        assertNull(info.cause.cause)
        assertNull(ThrowableInfo.wrap(null, HeadTailStackTraceFilter(3)))
    }
}
