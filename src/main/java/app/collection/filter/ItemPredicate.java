/*
 * Yes-or-no test on one item; CompositeFilter removes the items it rejects.
 */
package app.collection.filter;

public interface ItemPredicate {
    boolean accepts(Object item);
}
