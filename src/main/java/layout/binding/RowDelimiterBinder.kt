/*
 * Binds row delimiter nodes: canHandle sets the view's height and padding from parsed node
 * properties, and bindNode does nothing.
 */
package layout.binding

import app.tree.NodeBinder
import nodes.Node
import nodes.NodeType
import nodes.PropertyType
import util.IdParser.parse

internal class RowDelimiterBinder : NodeBinder<DelimiterBinding> {

    override fun canHandle(node: Node, view: DelimiterBinding): Boolean {
        if (node.type == NodeType.ROW_DELIMITER) {
            view.setHeight(
                parse(
                    node.property(
                        PropertyType.HEIGHT
                    )
                )
            )
            // The MARGIN value is applied as padding.
            view.setPadding(
                parse(
                    node.property(
                        PropertyType.MARGIN
                    )
                )
            )
        }
        // Returns false for every node, including row delimiters it has just sized.
        return false
    }

    override fun bindNode(node: Node, view: DelimiterBinding) {
        // Nothing to do when a row delimiter is entered.
    }
}
