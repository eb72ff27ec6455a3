package layout.binding

import app.tree.NodeHandler
import nodes.Node
import nodes.NodeType
import nodes.PropertyType
import parsing.parse

/**
 * Applies height and margin only to ROW_DELIMITER nodes and ignores every other type.
 */
internal class RowDelimiterBinder : NodeHandler<RowDelimiterView> {

    override fun handle(node: Node, view: RowDelimiterView): Boolean {
        if (node.type == NodeType.ROW_DELIMITER) {
            view.setHeight(
                parse(
                    node.property(
                        PropertyType.HEIGHT
                    )
                )
            )
            view.setMargin(
                parse(
                    node.property(
                        PropertyType.MARGIN
                    )
                )
            )
        }
        // Always false, even after binding a delimiter, so the return never reports the node as
        // handled.
        return false
    }

    override fun onEnter(node: Node, view: RowDelimiterView) {
        // Nothing to do when a row delimiter is entered.
    }
}
