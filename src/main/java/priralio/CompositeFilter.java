/*
 * Joins filters with logical AND. A node matches only when every filter accepts it, with filters
 * checked in the given order and the check stopping at the first rejection.
 */
package priralio;

import json.JsonException;
import json.JsonNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CompositeFilter implements Filter {

    public final List<Filter> filters;

    public CompositeFilter(Filter... filters) {
        // The filters are copied into their own list, so later writes to the passed array do not
        // change the filter set.
        this.filters = new ArrayList<>(Arrays.asList(filters));
    }

    @Override
    public boolean matches(JsonNode node) throws JsonException {
        for (Filter filter : filters) {
            // A JsonException from any filter propagates and ends the check.
            if (!filter.matches(node)) {
                return false;
            }
        }
        // With no filters, any node matches.
        return true;
    }
}
