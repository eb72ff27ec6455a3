/*
 * Tree node whose id, flag, children and properties are filled in place by NodeTreeBuilder as tags
 * arrive.
 */
package app.tree.model

import duel.detail.ContentHolder
import duel.detail.MetaData

/**
 * The core tree structure.
 */
data class ModelNode(
    val type: NodeType = NodeType.UNKNOWN,
    var id: String = "",
    var active: Boolean = false,
    val children: ArrayList<ModelNode> = ArrayList(),
    val properties: MutableMap<String, String> = mutableMapOf(),
    override var metaData: MetaData = MetaData("")
) : ContentHolder {
    /**
     * Prints only the type, so logging a node does not walk its children.
     */
    override fun toString(): String {
        return type.name
    }
}
