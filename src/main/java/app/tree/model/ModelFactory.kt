package app.tree.model

/**
 * Generic entry point that coordinates the tree-to-model conversion.
 */
interface ModelFactory {

    val treeConverter: NodeTreeConverter
    val builderFactory: () -> TextModelBuilder<Any>

    /**
     * A fresh builder is made per call, so conversions never share accumulated state.
     */
    fun convert(rootNode: ModelNode): Any {
        val builder = builderFactory.invoke()
        val converter = treeConverter
        converter.convertTree(rootNode, builder)
        return builder.build()
    }
}
