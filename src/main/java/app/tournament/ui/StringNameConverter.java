/*
 * Wraps a plain String as a name row in one reused NameItem; each convert overwrites it and
 * recycle clears it.
 */
package app.tournament.ui;

import factory.RowFactory;

public class StringNameConverter implements RowFactory {
    public NameItem item = new NameItem();

    @Override
    public Object create(Object input) {
        return convert((String) input);
    }

    public NamedItem convert(String result) {
        item.setName(result);
        return item;
    }

    @Override
    public void recycle() {
        item.clear();
    }
}
