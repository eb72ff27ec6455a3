/*
 * Collects predicates in a list and builds a CompositeFilter whose array keeps the order they were
 * added. Both adders return the builder for chaining.
 */
package app.collection.filter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FilterBuilder {
    public List items = new ArrayList<>();

    public FilterBuilder addAll(Collection items) {
        this.items.addAll(items);
        return this;
    }

    public FilterBuilder addPredicate(ItemPredicate predicate) {
        this.items.add(predicate);
        return this;
    }

    public Filter build() {
        ItemPredicate[] predicates = new ItemPredicate[this.items.size()];
        // An element that is not an ItemPredicate, which addAll allows, makes toArray throw
        // ArrayStoreException.
        items.toArray(predicates);
        return new CompositeFilter(predicates);
    }
}
