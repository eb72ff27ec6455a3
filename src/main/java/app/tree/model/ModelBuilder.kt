package app.tree.model

/**
 * Collects the parts of one model while a feed or tree is read, then builds it.
 */
interface ModelBuilder<out T> {
    fun build(): T

    /**
     * Takes one node of the tree being read; builders that read no nodes may leave this as is.
     */
    fun addNode(node: ModelNode) {
    }
}
