package app.tree.model

/**
 * Generic interface for converting a [ModelNode] into part of a model.
 */
interface NodeHandler {
    /**
     * Whether the children of a node are converted before the node itself.
     */
    fun isEnabled(): Boolean

    /**
     * @param modelBuilder The accumulator that collects the converted model
     */
    fun convert(node: ModelNode, modelBuilder: Any)
}
