/*
 * Declares one operation that reorders a given raw list in place.
 */
package app.countries;

import java.util.List;

public interface ListSorter {
    void sort(List list);
}
