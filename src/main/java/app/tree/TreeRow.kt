package app.tree

/**
 * The name the row components use for a [RowSetup]: a node type, the filler of its nodes and the
 * view the filler binds into.
 */
typealias TreeRow = RowSetup
