/*
 * Captures the sport id and odds flag of a live event-list holder, and a later holder matches only
 * when both values are equal.
 */
package filters;

import app.lifecycle3.ContextPredicate;

import eu.ralravik.javalib.data.context.updater.event.list.LiveEventListContextHolder;

public class LiveEventListFilter implements ContextPredicate {
    public final int sportId;
    public final boolean hasOdds;

    public LiveEventListFilter(LiveEventListContextHolder contextHolder) {
        this.sportId = contextHolder.getSportId();
        this.hasOdds = contextHolder.hasOdds();
    }

    public boolean matches(LiveEventListContextHolder contextHolder) {
        return contextHolder.getSportId() == this.sportId && contextHolder.hasOdds() == this.hasOdds;
    }

    @Override
    public boolean test(Object delegate) {
        // The cast throws ClassCastException for any argument that is not a
        // LiveEventListContextHolder.
        return matches((LiveEventListContextHolder)delegate);
    }
}
