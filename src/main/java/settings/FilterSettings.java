package settings;

import app.countries.ListSorter;

import java.util.List;

/**
 * Settings an event list provider sorts its lists with: each filter sorts the list in turn, in the
 * order given.
 */
public class FilterSettings implements ListSorter {

    public final List<ListSorter> filters;

    public FilterSettings(List<ListSorter> filters) {
        this.filters = filters;
    }

    @Override
    public void sort(List list) {
        for (ListSorter filter : filters) {
            filter.sort(list);
        }
    }
}
