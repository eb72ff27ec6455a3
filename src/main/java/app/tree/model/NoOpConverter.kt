/*
 * Changes nothing itself, but, being enabled, lets NodeTreeConverter descend into children.
 */
package app.tree.model

class NoOpConverter : NodeHandler {

    override fun isEnabled() = enabled

    override fun convert(node: ModelNode, modelBuilder: Any) {
        // do nothing
    }

    private val enabled = true
}
