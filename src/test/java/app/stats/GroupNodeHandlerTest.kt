/*
 * Checks that GroupNodeHandler fills a player statistics builder from a group node whose nested
 * row has a total cell that is not a number.
 */
package app.stats

import app.tree.model.ModelNode
import app.tree.model.NodeKey
import app.tree.model.NodeType
import org.junit.Assert.assertEquals
import org.junit.Test
import playerstatistics.PlayerStatisticsModel
import playerstatistics.PlayerStatisticsModel.ParagraphContent.StatsRow

class GroupNodeHandlerTest {

    private fun cell(value: String) = ModelNode(type = NodeType.UNKNOWN, properties = mutableMapOf(NodeKey.VALUE.key to value))

    @Test
    fun playerRowWithNonIntegerTotalKeepsItsRow() {
        val row = ModelNode(type = NodeType.ROW, id = "Player", children = arrayListOf(cell("Player"), cell("3"), cell("-")))
        val group = ModelNode(type = NodeType.GROUP, children = arrayListOf(ModelNode(children = arrayListOf(row))))
        val builder = PlayerStatisticsModel.Builder()

        GroupNodeHandler().populate(group, builder)

        val stats = builder.build().tabs.single().children.single() as StatsRow
        assertEquals(listOf("Player", "3"), stats.values)
        // The dash cell is left out of the values and the total falls back to 0, yet the row is
        // still built.
        assertEquals(0, stats.total)
    }
}
