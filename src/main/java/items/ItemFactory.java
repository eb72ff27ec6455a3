package items;

import sectionlist.ListBuilder;
import sectionlist.ListBuilderFactory;

/**
 * The plain ListBuilderFactory: a fresh builder each time.
 */
public class ItemFactory implements ListBuilderFactory {

    @Override
    public ListBuilder createBuilder() {
        return new ListBuilder();
    }
}
