/*
 * Turns news nodes into adapter rows. Repeated IDs are dropped and the newest item comes first by
 * PUBLISHED. News rows (type 2) are separated by divider rows (type 1), and the output is capped
 * at 199 items. A single empty-screen row (type 3) appears when no news is left.
 */
package app.event2

import adapter.AdapterItem
import data.favourites.MyTeamsRepository
import nodes.Node
import nodes.PropertyType
import app.tabs7.EmptyScreenModel
import app.tabs7.TabType

class NewsAdapterListBuilder(private val myTeamsRepository: MyTeamsRepository) {
    companion object

    fun buildList(news: MutableList<Node>): List<AdapterItem> = buildAdapterItems(news)

    /**
     * Changes the caller's list in place and returns it. Nodes with no ID share the empty key, so
     * only the first of them is kept.
     */
    fun dedupeAndSortByTeamId(list: MutableList<Node>): MutableList<Node> {
        val seen = HashSet<String>()
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            val keyObj = item.property(PropertyType.ID) ?: ""
            if (!seen.add(keyObj)) {
                iterator.remove()
            }
        }
        if (list.size > 1) {
            // A PUBLISHED value that is not numeric makes toLong throw. Nodes with no PUBLISHED
            // value sort last.
            list.sortWith(compareByDescending { it.property(PropertyType.PUBLISHED)?.toLong() })
        }
        return list
    }

    /**
     * Three nodes give [2, 1, 2, 1, 2]. With 101 or more nodes, take(199) stops on the 100th news
     * row, so at most 100 news rows appear.
     */
    fun buildAdapterItems(list: MutableList<Node>): List<AdapterItem> =
        dedupeAndSortByTeamId(list)
            .mapIndexed { i: Int, entry: Node ->
                // Every item but the first is preceded by a divider
                listOf(
                    AdapterItem(1, 0),
                    AdapterItem(2, entry),
                ).drop(
                    if (i == 0) 1 else 0,
                )
            }.flatten()
            .let(::ensureEmptyState)
            .take(199)

    /**
     * The empty-screen flag is true only when the repository count is 0, which tells "no teams"
     * apart from "no news".
     */
    fun ensureEmptyState(list: List<AdapterItem>): List<AdapterItem> {
        if (list.isEmpty()) {
            return list.toMutableList().apply {
                add(
                    AdapterItem(
                        3,
                        EmptyScreenModel(
                            TabType.NEWS,
                            myTeamsRepository.count.value == 0,
                        ),
                    ),
                )
            }
        }
        return list
    }
}
