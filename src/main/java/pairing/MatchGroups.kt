package pairing

/**
 * Pairs the entries of both sides by their sort key, in ascending key order. An entry present on
 * one side only is paired with the copy clean makes of it, so the other side shows it empty.
 */
fun <T> List<T>.pairBySortKey(
    right: List<T>,
    clean: (T) -> T,
    sortKey: (T) -> Int,
): List<Pair<T, T>> {
    val leftByKey = associateBy(sortKey)
    val rightByKey = right.associateBy(sortKey)
    return (leftByKey.keys + rightByKey.keys).sorted().map { key ->
        val first = leftByKey[key]
        val second = rightByKey[key]
        when {
            first != null && second != null -> first to second
            first != null -> first to clean(first)
            else -> clean(second!!) to second
        }
    }
}

/**
 * Pairs the two sides of a lineup: its groups by sort key, and the rows of two lists index by index.
 */
object MatchGroups {

    fun <T> pairGroups(
        firstGroups: List<T>,
        secondGroups: List<T>,
        incidentRemover: (T) -> T,
        keySelector: (T) -> Int,
    ): List<Pair<T, T>> = firstGroups.pairBySortKey(secondGroups, incidentRemover, keySelector)

    /**
     * The longer list sets the number of rows; the shorter side's missing entries are null.
     */
    fun <T> pairLists(first: List<T>, second: List<T>): List<Pair<T?, T?>> =
        List(maxOf(first.size, second.size)) { index -> first.getOrNull(index) to second.getOrNull(index) }
}
