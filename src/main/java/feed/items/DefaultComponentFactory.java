/*
 * Default ComponentFactory that returns a new instance of each factory on every call, so two
 * callers never share one unless they keep and pass it on.
 */
package feed.items;

import lantetor.DefaultHistoryStageFactory;
import lantetor.HistoryStageFactory;

import tree.PositionHolderFactory;

public class DefaultComponentFactory implements ComponentFactory {
    @Override // feed.items.ComponentFactory
    public PositionHolderFactory createLabelFactory() {
        return new PositionHolderFactory();
    }

    @Override // feed.items.ComponentFactory
    public HistoryStageFactory createRowFactory() {
        return new DefaultHistoryStageFactory();
    }

    @Override // feed.items.ComponentFactory
    public ItemFactory createItemFactory() {
        // Items made by this factory are ItemImpl instances built from the factory's arguments as
        // given.
        return new DefaultItemFactory();
    }
}
