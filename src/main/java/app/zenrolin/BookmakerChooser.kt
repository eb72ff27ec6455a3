/*
 * Returns the first listed id found in the given set; a null set matches nothing.
 */
package app.zenrolin

internal class BookmakerChooser(
    private val mainBookmakerIds: List<String>
) {
    fun findFirstAvailable(availableBookmakers: Set<String>?): String? = mainBookmakerIds.firstOrNull { it in (availableBookmakers ?: emptySet()) }
}
