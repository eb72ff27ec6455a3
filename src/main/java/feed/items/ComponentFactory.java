/*
 * Hands out the label, row and item factories used to build feed content.
 */
package feed.items;

import lantetor.HistoryStageFactory;

import tree.PositionHolderFactory;

public interface ComponentFactory {
    PositionHolderFactory createLabelFactory();

    HistoryStageFactory createRowFactory();

    ItemFactory createItemFactory();
}
