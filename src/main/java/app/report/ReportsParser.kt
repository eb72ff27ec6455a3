/*
 * Turns a node tree into a Report by pairing each node type with a handler and passing that map to
 * a tree converter resolved through Koin. The builder factory and the converter are injected
 * lazily by qualifier. The handler map is built when the object is created, so it already exists
 * when the converter's first use passes it in.
 */
package app.report

import app.tree.model.ColumnConverter
import app.tree.model.ModelFactory
import app.tree.model.ModelNode
import app.tree.model.NodeHandler
import app.tree.model.NodeTreeConverter
import app.tree.model.NodeType
import app.tree.model.NoOpConverter
import app.tree.model.TextConverter
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

class ReportsParser : ModelFactory, KoinComponent {

    override val builderFactory: () -> Report.Builder by inject(named("ReportsBuilder"))
    val nodeParsers: Map<NodeType, NodeHandler> = createNodeParsers()

    // The tree converter is resolved with this parser's node handlers as its parameter.
    override val treeConverter: NodeTreeConverter by inject(named("ReportsNodeParser")) {
        parametersOf(nodeParsers)
    }

    override fun convert(node: ModelNode): Report {
        // Narrows the shared conversion's result to Report; a result of any other type throws
        // ClassCastException.
        return super.convert(node) as Report
    }

    private fun createNodeParsers(): Map<NodeType, NodeHandler> {
        // GROUP and TABLE share a single NoOpConverter instance, and ReportParser handles only
        // NODE_ROW_MATCH_REPORT nodes.
        NoOpConverter().let { converter ->
            return mutableMapOf<NodeType, NodeHandler>().apply {
                put(NodeType.ROOT, TextConverter())
                put(NodeType.GROUP, converter)
                put(NodeType.TABLE, converter)
                put(NodeType.COLUMN, ColumnConverter())
                put(NodeType.NODE_ROW_MATCH_REPORT, ReportParser())
            }
        }
    }

    companion object
}
