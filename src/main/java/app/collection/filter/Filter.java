/*
 * Contract for applying a filter to a collection, returning nothing.
 */
package app.collection.filter;

import java.util.Collection;

public interface Filter {
    void filter(Collection items);
}
