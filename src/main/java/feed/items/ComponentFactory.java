package feed.items;

import lantetor.LanteTorFactory;

import tree.TreeNodeFactory;

/**
 * Creates the label, row and item factories used to build feed items.
 */
public interface ComponentFactory {
    TreeNodeFactory createLabelFactory();

    LanteTorFactory createRowFactory();

    ItemFactory createItemFactory();
}
