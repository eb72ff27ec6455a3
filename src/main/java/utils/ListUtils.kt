package utils

/**
 * List helpers.
 */
object ListUtils {

    /**
     * Pairs the two lists index by index up to the longer one's size; the shorter side's missing
     * entries are null.
     */
    fun <A, B> zipAll(first: List<A>, second: List<B>): List<Pair<A?, B?>> =
        List(maxOf(first.size, second.size)) { index -> first.getOrNull(index) to second.getOrNull(index) }
}
