package sorting;

/**
 * Holds the sortable row whose raw sort values break ties between equal keys.
 */
public class ValueComparator {
    public final Sortable data;

    public ValueComparator(Sortable data) {
        this.data = data;
    }
}
