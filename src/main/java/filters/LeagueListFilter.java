/*
 * Captures the sport id and day of a league-list context holder and matches later holders only
 * when both values are equal.
 */
package filters;

import app.lifecycle3.ContextPredicate;

import eu.ralravik.javalib.data.context.updater.event.list.LeagueListContextHolder;

public class LeagueListFilter implements ContextPredicate {
    public final int sportId;
    public final int day;

    public LeagueListFilter(LeagueListContextHolder contextHolder) {
        this.sportId = contextHolder.getSportId();
        this.day = contextHolder.getDay();
    }

    public boolean matches(LeagueListContextHolder contextHolder) {
        return contextHolder.getDay() == this.day && contextHolder.getSportId() == this.sportId;
    }

    @Override
    public boolean test(Object delegate) {
        // The cast is unchecked, so test must only receive LeagueListContextHolder instances.
        return matches((LeagueListContextHolder)delegate);
    }
}
