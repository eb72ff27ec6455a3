/*
 * Keeps idle NodeBuilders on a stack: obtain reuses the most recently recycled one or creates a
 * new one, and recycle resets a builder before storing it.
 */
package nodes

class NodeBuilderPool(
    val nodeFactory: NodeFactory,
) {
    private val pool: ArrayDeque<NodeBuilder> = ArrayDeque()

    fun obtain(): NodeBuilder =
        if (pool.isEmpty()) {
            val build = NodeBuilder(nodeFactory)
            build
        } else {
            val builder = pool.removeAt(pool.lastIndex)
            builder
        }

    fun recycle(nodeBuilder: NodeBuilder) {
        nodeBuilder.reset()
        pool.addLast(nodeBuilder)
    }
}
