package sorting;

/**
 * An item that a {@link SortKey} can turn into a text sort key.
 */
public interface Sortable {

    /**
     * Raw values behind the item's sort key, for comparators that need more than the key text;
     * items whose key says everything have none.
     */
    default Object[] getSortValues() {
        return null;
    }
}
