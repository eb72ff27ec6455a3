/*
 * Read-only collection view of a PersistentMapBase's values. Size and contains query the backing
 * map, and iteration walks its root node with a ValueListIterator.
 */
package app.collections2;

import java.util.Iterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableCollection;
public final class ValueList extends kotlin.collections.b_2 implements ImmutableCollection {

    public final PersistentMapBase backing;

    @Override
    public int c() {
        return this.backing.size();
    }

    @Override
    public boolean contains(Object element) {
        return this.backing.containsValue(element);
    }

    @Override
    public Iterator iterator() {
        // The root node is read each time iterator() is called.
        return new ValueListIterator(this.backing.getNode());
    }

    public ValueList(PersistentMapBase backing) {
        this.backing = backing;
    }
}
