/*
 * Carries a live event list request's sport and odds flag in fields fixed at construction; there
 * is no day here, and subclasses supply the ContextHolder callbacks.
 */
package eu.ralravik.javalib.data.context.updater.event.list;

import eu.ralravik.javalib.data.context.ContextHolder;

/**
 * Key for a live event list request: sport and odds flag.
 */
public abstract class LiveEventListContextHolder<T> implements ContextHolder<T> {
    private final int sportId;
    private final boolean hasOdds;

    public LiveEventListContextHolder(int sportId, boolean hasOdds) {
        this.sportId = sportId;
        this.hasOdds = hasOdds;
    }

    public int getSportId() {
        return sportId;
    }

    public boolean hasOdds() {
        return hasOdds;
    }

    @Override
    public String toString() {
        // The output has no day and no class name, only the two fields.
        return "ContextHolder{" +
                "sportId=" + sportId +
                ", hasOdds=" + hasOdds +
                '}';
    }
}
