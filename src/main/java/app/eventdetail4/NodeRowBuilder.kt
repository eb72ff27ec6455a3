package app.eventdetail4

import app.tree.TreeRow

/**
 * Runs a row list through a NodeTransformer: prepare may add a row before the first, merge one
 * between each pair of neighbours, finish one after the last. The given rows keep their order.
 */
class NodeRowBuilder(private val transformer: NodeTransformer) {
    fun buildRows(rows: List<TreeRow>): List<TreeRow> {
        val result = ArrayList<TreeRow>()
        rows.forEachIndexed { index, row ->
            val inserted = if (index == 0) transformer.prepare(row) else transformer.merge(rows[index - 1], row)
            inserted?.let { result.add(it) }
            result.add(row)
        }
        rows.lastOrNull()?.let { last -> transformer.finish(last)?.let { result.add(it) } }
        return result
    }
}
