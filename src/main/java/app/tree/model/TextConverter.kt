/*
 * Appends each node's metadata sign to a TextModelBuilder. Being enabled, its node's children are
 * converted before it, so their signs come before the parent's.
 */
package app.tree.model

class TextConverter : NodeHandler {

    override fun isEnabled(): Boolean {
        return enabled
    }

    override fun convert(node: ModelNode, modelBuilder: Any) {
        // Throws ClassCastException if the accumulator is not a TextModelBuilder.
        convertText(node, modelBuilder as TextModelBuilder<*>)
    }

    fun convertText(node: ModelNode, modelBuilder: TextModelBuilder<*>) {
        val sign = node.metaData.sign
        if (sign != null)
            modelBuilder.appendText(sign)
    }

    private val enabled = true

}
