/*
 * Turns a node into a new TabModel.Builder titled from its properties and pushes it onto the
 * accumulator's stack. With isEnabled false, its node's children are never visited.
 */
package app.tree.model

import duel.detail.TabModel

class ValueConverter(
    val builderFactory: () -> TabModel.Builder
) : NodeHandler {

    override fun isEnabled() = false

    override fun convert(node: ModelNode, modelBuilder: Any) {
        // Type arguments are erased at runtime, so this only checks that the object is a
        // BuilderStack.
        convertValue(node, modelBuilder as BuilderStack<TabModel.Builder>)
    }

    fun convertValue(node: ModelNode, modelBuilder: BuilderStack<TabModel.Builder>) {
        val valueBuilder = builderFactory.invoke()
        // A node without this property gets an empty title instead of null.
        valueBuilder.title = node.properties[NodeKey.VALUE.key] ?: ""
        modelBuilder.pushBuilder(valueBuilder)
    }

}
