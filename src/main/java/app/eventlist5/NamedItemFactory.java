package app.eventlist5;

import factory.RowFactory;

/**
 * Factory for creating NamedItem objects that implements RowFactory interface
 */
public class NamedItemFactory implements RowFactory {
    /**
     * One shared instance; every toNamedItem call overwrites the name earlier callers got.
     */
    public final NamedItemImpl item = new NamedItemImpl();
    
    /**
     * Convert a string to a NamedItem
     * @param data The string to convert
     * @return The shared NamedItem instance holding the given name
     */
    public NamedItem toNamedItem(String data) {
        item.setName(data);
        return item;
    }
    
    @Override
    public void recycle() {
        item.clearName();
    }
    
    @Override
    public Object create(Object a) {
        // Throws ClassCastException for a non-String argument; null is stored as a null name.
        return toNamedItem((String)a);
    }
}
