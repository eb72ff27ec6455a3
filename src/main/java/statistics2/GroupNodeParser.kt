/*
 * Converts a statistics tree node into one new tab of an event statistics builder. convert casts
 * the untyped builder and calls buildModel, which walks the category nodes under the node's first
 * child. For each category it flushes the group's row, opens a fresh row tagged with the
 * category's data type, and passes each statistic node to addStatistic. addStatistic sets the name
 * or the home and away values, storing values both as text and as scaled integers from
 * parseLeadingNumber.
 */
package statistics2

import app.tree.model.ModelNode
import app.tree.model.NodeHandler
import app.tree.model.NodeKey
import duel.detail.EventStatistics

/**
 * Parser of group statistics data node. Converts ModelNode into the statistics model.
 */
class GroupNodeParser : NodeHandler {

    override fun isEnabled(): Boolean = false

    /**
     * Captures the leading run of digits and dots and ignores the rest of the string.
     */
    private val numberPattern = "^([.0-9]*).*$".toRegex()
    val parseNumber: (value: String) -> Int = { parseLeadingNumber(it) }

    override fun convert(node: ModelNode, builder: Any) {
        // Throws ClassCastException if builder is not an EventStatisticsBuilder.
        buildModel(node, builder as EventStatistics.EventStatisticsBuilder)
    }

    /**
     * Converts [node] to a statistics tab and adds it to existing [modelBuilder]
     */
    fun buildModel(node: ModelNode, modelBuilder: EventStatistics.EventStatisticsBuilder) {
        modelBuilder.createTab()
        val tabBuilder = modelBuilder.getOrCreateTab()
        // Only the first child is read, so with no children the new tab stays empty.
        node.children.firstOrNull()?.children?.forEach { categoryNode ->
            (tabBuilder.getOrCreateChild() as EventStatistics.Group.StatisticsGroupBuilder).flushRow()
            val groupRow = (tabBuilder.getOrCreateChild() as EventStatistics.Group.StatisticsGroupBuilder).getOrCreateRow()
            // The category id must be integer text, otherwise toInt throws NumberFormatException.
            groupRow.setDataType(StatisticsDataType.fromId(categoryNode.id.toInt()))
            categoryNode.children.forEach { statisticNode ->
                addStatistic(statisticNode, (tabBuilder.getOrCreateChild() as EventStatistics.Group.StatisticsGroupBuilder).getOrCreateRow())
            }
        }
    }

    private fun addStatistic(node: ModelNode, builder: EventStatistics.Group.Row.StatisticsRowBuilder) {
        val type = StatisticsNodeKind.fromString(node.id)
        val value: String? = node.properties[NodeKey.VALUE.key]
        when (type) {
            StatisticsNodeKind.STAT_NAME, StatisticsNodeKind.HEADER_NAME -> builder.setIncidentName(value)
            // A null value leaves the home fields unset.
            StatisticsNodeKind.STAT_HOME -> value?.let {
                builder.setValueHome(it)
                builder.setValueRawHome(parseNumber(it))
            }

            StatisticsNodeKind.STAT_AWAY -> value?.let {
                builder.setValueAway(it)
                builder.setValueRawAway(parseNumber(it))
            }

            null -> {/*unknown type*/
            }
        }
    }

    private fun parseLeadingNumber(value: String): Int {
        val numberFraction = numberPattern.find(value)?.groups?.get(1)?.value?.toDoubleOrNull() ?: 0.0
        // Scaling by 1000 keeps three decimals, so "45.5%" gives 45.5 and then 45500; text with no
        // leading number, or one such as "1.2.3", gives 0.
        return (numberFraction * 1000).toInt()
    }
}
