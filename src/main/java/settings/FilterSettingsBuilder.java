/*
 * Collects sorters across withFilters calls and freezes them into a FilterSettings.
 */
package settings;

import app.countries.ListSorter;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds FilterSettings from the filters given.
 */
public class FilterSettingsBuilder {

    public final List<ListSorter> filters = new ArrayList<>();

    public FilterSettingsBuilder withFilters(List<ListSorter> filters) {
        this.filters.addAll(filters);
        return this;
    }

    public FilterSettings build() {
        // Copying the list keeps later withFilters calls from changing settings already built.
        return new FilterSettings(new ArrayList<>(filters));
    }
}
