package app.util

/**
 * Compares two ints as Java's Integer.compare does: negative, zero or positive.
 */
object ComparisonUtil {
    fun compare(first: Int, second: Int): Int = first.compareTo(second)
}
