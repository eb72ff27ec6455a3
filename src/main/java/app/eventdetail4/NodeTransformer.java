package app.eventdetail4;

import app.tree.TreeRow;

/**
 * Merges, prepares and finishes tree nodes.
 */
public interface NodeTransformer {
    TreeRow merge(TreeRow node, TreeRow node2);

    TreeRow prepare(TreeRow node);

    TreeRow finish(TreeRow node);
}
