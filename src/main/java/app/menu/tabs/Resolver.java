package app.menu.tabs;

import nodes.Node2;

/**
 * Resolves the items holder for a given context.
 */
public interface Resolver {

    /**
     * Returns the holder object for the evaluated context.
     *
     * @return the items holder.
     */
    ItemsHolder resolve(final Node2 context);
}
