package app.tree.model

/**
 * A model builder that takes the column nodes of a tree, one call per column in tree order.
 */
interface ColumnModelBuilder {
    fun addColumn(node: ModelNode)
}
