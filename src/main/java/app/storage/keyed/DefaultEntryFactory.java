/*
 * Makes a SimpleEntry whose value is the index as text, so index 3 gives "3".
 */
package app.storage.keyed;

public class DefaultEntryFactory implements EntryFactory {
    @Override
    public SimpleEntry createEntry(String key, int index) {
        return new SimpleEntry(key, String.valueOf(index));
    }
}
