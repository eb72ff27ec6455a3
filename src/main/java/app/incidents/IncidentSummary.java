package app.incidents;

import app.updates.ValueChangeListener;

/**
 * An open stats block of one participant: values are collected by type and written into the
 * event's incident list only when the block is committed.
 */
public interface IncidentSummary {

    void put(int type, String value);

    void commit();

    /**
     * Commits like {@link #commit()} and tells the listener of every value written.
     */
    void commitWith(ValueChangeListener listener);
}
