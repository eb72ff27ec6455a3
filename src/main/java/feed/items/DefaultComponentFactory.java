package feed.items;

import lantetor.DefaultHistoryStageFactory;
import lantetor.LanteTorFactory;

import tree.TreeNodeFactory;

/**
 * Default factories; each call returns a new instance.
 */
public class DefaultComponentFactory implements ComponentFactory {
    @Override // feed.items.ComponentFactory
    public TreeNodeFactory createLabelFactory() {
        return new TreeNodeFactory();
    }

    @Override // feed.items.ComponentFactory
    public LanteTorFactory createRowFactory() {
        return new DefaultHistoryStageFactory();
    }

    @Override // feed.items.ComponentFactory
    public ItemFactory createItemFactory() {
        return new DefaultItemFactory();
    }
}
