/*
 * Removes from the collection, in place, each item that any predicate rejects, testing predicates
 * in array order. With no predicates, every item stays.
 */
package app.collection.filter;

import java.util.Collection;
import java.util.Iterator;

public class CompositeFilter implements Filter {
    public final ItemPredicate[] predicates;

    public CompositeFilter(ItemPredicate... predicates) {
        this.predicates = predicates;
    }

    @Override
    public void filter(Collection collection) {
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();

            for (int i = 0; i<predicates.length; i++) {
                // Stopping at the first rejection means iterator.remove runs at most once per
                // item; a second call would throw IllegalStateException.
                if (!(predicates[i].accepts(item))) {
                    iterator.remove();
                    break;
                }
            }
        }
    }
}
