/*
 * Carries the four parameters of a daily event list request in fields fixed at construction, and
 * subclasses supply the ContextHolder callbacks.
 */
package eu.ralravik.javalib.data.context.updater.event.list;

import eu.ralravik.javalib.data.context.ContextHolder;

/**
 * Key for a daily event list request: sport, day, odds flag and an optional template id.
 */
public abstract class EventListContextHolder<T> implements ContextHolder<T> {
    private final int sportId;
    private final int day;
    private final boolean hasOdds;
    private final String templateId;

    public EventListContextHolder(int sportId, int day, boolean hasOdds, String templateId) {
        this.sportId = sportId;
        this.day = day;
        this.hasOdds = hasOdds;
        this.templateId = templateId;
    }

    public int getSportId() {
        return sportId;
    }

    public int getDay() {
        return day;
    }

    public boolean hasOdds() {
        return hasOdds;
    }

    public String getTemplateId() {
        return templateId;
    }

    @Override
    public String toString() {
        // Every subclass prints under the same ContextHolder label, so two holders of different
        // classes with equal values print alike; a null templateId prints as 'null' inside the
        // quotes.
        return "ContextHolder{" +
                "sportId=" + sportId +
                ", day=" + day +
                ", hasOdds=" + hasOdds +
                ", templateId='" + templateId + '\'' +
                '}';
    }
}
