package filtering;

import app.countries.ListSorter;
import sorting.DefaultEventSorter;

import java.util.Collections;
import java.util.List;

/**
 * The filters a list gets when it is given none of its own: events by start time.
 */
public class DefaultFilters {

    public static List<ListSorter> getDefaults() {
        return Collections.singletonList(new DefaultEventSorter());
    }
}
