/*
 * Contract for a mutable group of items that can be listed, emptied and queried.
 */
package app.lifecycle3;

import java.util.Collection;

public interface ContextCollection {
    void add(Object item);

    void clear();

    Collection getAll();

    boolean isEmpty();

    void remove(Object item);
}
