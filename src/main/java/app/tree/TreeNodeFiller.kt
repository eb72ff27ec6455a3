package app.tree

import nodes.Node2
import ticker.NodeVisitor

class TreeNodeFiller(private val nodeFiller: NodeFiller) : NodeVisitor {
    // Children are visited first, the node itself is filled afterwards.
    override fun visit(node: Node2?, data: Any?) {
        // A null node throws here. The descend check decides whether the subtree is filled before
        // the node.
        if (nodeFiller.shouldDescend(node!!, data)) {
            val countOfChildren = node.childCount()
            for (i in 0..<countOfChildren) {
                visit(node.childAt(i), data)
            }
        }
        // Always runs, even when children were skipped, so every visited node is filled exactly
        // once.
        nodeFiller.fill(node, data)
    }
}
