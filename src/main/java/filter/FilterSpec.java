package filter;

import app.collection.filter.ItemPredicate;

/**
 * One condition of a participant page's event list (its sport, a singles or doubles tab), added
 * to the list's filter builder.
 */
public interface FilterSpec extends ItemPredicate {
}
