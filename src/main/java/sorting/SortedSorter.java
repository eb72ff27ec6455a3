package sorting;

/**
 * Sorter whose text is the key the sort key builds from one sortable row.
 */
public class SortedSorter extends Sorter {
    public final Sortable data;
    public final SortKey sortKey;
    public final ValueComparator comparator;

    public SortedSorter(Sortable data, SortKey sortKey, ValueComparator comparator) {
        this.data = data;
        this.sortKey = sortKey;
        this.comparator = comparator;
    }

    @Override
    public String getText() {
        return sortKey.buildKey(data);
    }
}
