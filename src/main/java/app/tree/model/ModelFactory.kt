package app.tree.model

/**
 * Generic entry point that coordinates the tree-to-model conversion.
 */
interface ModelFactory {

    fun getTreeConverter(): NodeTreeConverter
    fun getBuilderFactory(): () -> TextModelBuilder<Any>

    /**
     * A fresh builder is made per call, so conversions never share accumulated state.
     */
    fun convert(rootNode: ModelNode): Any {
        val builder = getBuilderFactory().invoke()
        val converter = getTreeConverter()
        converter.convertTree(rootNode, builder)
        return builder.build()
    }
}
