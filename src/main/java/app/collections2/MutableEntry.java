/*
 * Map entry produced during iteration. Its setValue changes the entry's own copy of the value and
 * writes the new value to the map through the owning EntryMapIterator.
 */
package app.collections2;

import java.util.Map;
import kotlin.jvm.internal.markers.KMutableMap;

public final class MutableEntry extends BaseEntry implements Map.Entry, KMutableMap.Entry {

    public Object value;
    public final EntryMapIterator owner;

    public MutableEntry(EntryMapIterator owner, Object key, Object value) {
        super(key, value);
        this.owner = owner;
        this.value = value;
    }

    public void updateValue(Object newValue) {
        this.value = newValue;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public Object setValue(Object newValue) {
        // The old value returned is this entry's local copy. The local copy is updated before
        // writing through, so getValue stays in step with the map.
        Object oldValue = this.getValue();
        this.updateValue(newValue);
        this.owner.setEntryValue(this.getKey(), newValue);
        return oldValue;
    }
}
