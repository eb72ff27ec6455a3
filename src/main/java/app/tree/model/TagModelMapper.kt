/*
 * Feeds parsed feed values into a NodeTreeBuilder and returns its root as the model. applyValue
 * and buildModel receive the builder untyped and cast it to NodeTreeBuilder, so FeedParser must
 * pass the one created by createBuilder. For example, TS, ID "a", PT "k", PV "v", TE yields one
 * root child with id "a" and properties {k=v}.
 */
package app.tree.model

import app.feed.parse2.FeedParser
import app.token.FeedElement

/**
 * Maps feed elements into a tree of [ModelNode]s.
 */
class TagModelMapper : FeedParser<ModelNode, Any?>({ createBuilder() }) {

    companion object {
        /**
         * It lives in the companion because the superclass constructor argument cannot reference
         * instance members. Each call returns a new builder with its own ROOT node.
         */
        fun createBuilder(): NodeTreeBuilder {
            return NodeTreeBuilder()
        }
    }

    override fun applyValue(modelBuilder: Any?, value: FeedElement.Value) {
        applyTag(modelBuilder as NodeTreeBuilder, value)
    }

    override fun buildModel(modelBuilder: Any?): ModelNode {
        return extractRoot(modelBuilder as NodeTreeBuilder)
    }

    fun extractRoot(modelBuilder: NodeTreeBuilder) = modelBuilder.rootNode


    fun applyTag(modelBuilder: NodeTreeBuilder, value: FeedElement.Value) {
        // Properties not listed here fall through silently, since the when has no else branch.
        when (value.property) {
            "ID" -> modelBuilder.setNodeId(value.value)
            // PV is stored under the type set by the preceding PT
            "PT" -> modelBuilder.setCurrentType(value.value)
            "PV" -> modelBuilder.putProperty(value.value)
            "OPT" -> modelBuilder.setActiveFlag(value.value)
            "TS" -> modelBuilder.startNode(NodeType.fromValue(value.value))
            "TE" -> modelBuilder.endNode()
            "A1" -> modelBuilder.setMetaData(value.value)
        }
    }
}
