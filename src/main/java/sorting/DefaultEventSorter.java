package sorting;

import app.countries.ListSorter;
import sorting.keys.MatchTiming;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Sorter used when a list provider gets none: orders events by start time, earliest first.
 */
public class DefaultEventSorter implements ListSorter {

    @Override
    public void sort(List list) {
        Collections.sort((List<MatchTiming>) list, new Comparator<MatchTiming>() {
            @Override
            public int compare(MatchTiming a, MatchTiming b) {
                return Integer.compare(a.getStartTime(), b.getStartTime());
            }
        });
    }
}
