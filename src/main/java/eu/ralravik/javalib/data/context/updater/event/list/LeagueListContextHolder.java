/*
 * Carries the sport and day of a league list request in fields fixed at construction; it has no
 * odds flag or template id, and subclasses supply the ContextHolder callbacks.
 */
package eu.ralravik.javalib.data.context.updater.event.list;

import eu.ralravik.javalib.data.context.ContextHolder;

/**
 * Key for a league list request: sport and day.
 */
public abstract class LeagueListContextHolder<T> implements ContextHolder<T> {
    private final int sportId;
    private final int day;

    public LeagueListContextHolder(int sportId, int day) {
        this.sportId = sportId;
        this.day = day;
    }

    public int getSportId() {
        return sportId;
    }

    public int getDay() {
        return day;
    }

    @Override
    public String toString() {
        return "ContextHolder{" +
                "sportId=" + sportId +
                ", day=" + day +
                '}';
    }
}
