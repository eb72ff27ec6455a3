/*
 * Binds only the more-click of a news more row from the row node's ID; every call reports false
 * and bindNode does nothing.
 */
package app.news

import nodes.Node2
import nodes.NodeType
import nodes.PropertyType.*
import app.tree.NodeBinder

class NewsMoreBinder() : NodeBinder<NewsMoreBinding> {
    override fun canHandle(node: Node2, view: NewsMoreBinding): Boolean {
        return handleNode(node, view)
    }

    override fun bindNode(node: Node2, view: NewsMoreBinding) { }


    private fun handleNode(node: Node2, view: NewsMoreBinding) : Boolean{
        when (node.type) {
            NodeType.ROW_NEWS_MORE -> {
                view.bindMoreClick(node.property(ID))
            }
            else -> {}
        }

        // Returns false even for the more row, unlike the item and event binders.
        return false
    }
}
