package app.news

import nodes.Node2
import nodes.NodeType
import nodes.PropertyType.*
import app.tree.NodeBinder

class NewsMoreBinder() : NodeBinder<BillingClient> {
    override fun canHandle(node: Node2, view: BillingClient): Boolean {
        return handleNode(node, view)
    }

    /**
     * Nothing is collected from child nodes, so there is nothing left to apply.
     */
    override fun bindNode(node: Node2, view: BillingClient) { }


    private fun handleNode(node: Node2, view: BillingClient) : Boolean{
        // Always returns false, even for the more row it has just bound.
        when (node.type) {
            NodeType.ROW_NEWS_MORE -> {
                view.setMoreId(node.property(ID))
            }
        }

        return false
    }
}
