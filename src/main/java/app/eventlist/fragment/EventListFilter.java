/*
 * Defines fixed event-list filter choices, each with a numeric id, a label, two visibility flags,
 * an optional parent and a predicate. The constructor copies the parent's predicates into filters,
 * appends its own predicate when it has one, and builds dataFilter from the result.
 */
package app.eventlist.fragment;

import java.util.ArrayList;
import java.util.Collection;

import app.collection.filter.Filter;
import app.collection.filter.FilterBuilder;
import app.collection.filter.ItemPredicate;
import predicates.FilterPredicates;

public enum EventListFilter {

    FILTER_INVALID(-1, null, null, true, true, null),
    FILTER_MY_TEAMS_EDIT(4, null, FilterPredicates.myTeamsEditFilter(), false, true, null),
    FILTER_MYFS(5, null, FilterPredicates.myFsFilter(), true, true, null);

    public final int filterId;
    public String label;
    public final Collection<ItemPredicate> filters = new ArrayList<>();
    public final Filter dataFilter;
    public final boolean showInFilter;
    public final boolean showInList;
    public final EventListFilter parentFilter;

    EventListFilter(int eventFilterId,
                    String filterLabel,
                    ItemPredicate dataFilter,
                    boolean availableInGlobalSearch,
                    boolean availableInLocalSearch,
                    EventListFilter parent
    ) {
        this.filterId = eventFilterId;
        this.label = filterLabel;
        this.showInFilter = availableInGlobalSearch;
        this.showInList = availableInLocalSearch;
        this.parentFilter = parent;

        // Parent predicates come first, so the list runs from ancestor to this constant.
        if (parent != null) {
            this.filters.addAll(parent.filters);
        }

        // Without its own predicate the builder gets nothing added, even when parent predicates
        // were copied, so dataFilter is built from an empty builder; FILTER_INVALID gets its
        // filter this way.
        FilterBuilder filterBuilder = new FilterBuilder();
        if (dataFilter != null) {
            this.filters.add(dataFilter);
            filterBuilder.addAll(this.filters);
        }
        this.dataFilter = filterBuilder.build();
    }
}
