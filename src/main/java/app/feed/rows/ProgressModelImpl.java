/*
 * A reusable ProgressModel that forwards each query to its current EventData source.
 */
package app.feed.rows;

import app.participant.EventData;

public class ProgressModelImpl implements ProgressModel {

    /**
     * Every getter dereferences source, so calling one after clear throws NullPointerException.
     */
    public EventData source;

    @Override
    public boolean isVisible() {
        return this.source.hasSets();
    }

    @Override
    public int getState() {
        // The state is the set count, so ProgressBinder's checks for 1 and 2 are comparisons
        // against the number of sets.
        return this.source.getSetCount();
    }

    @Override
    public boolean isHighlighted() {
        return this.source.isAvailable();
    }

    public void clear() {
        this.source = null;
    }

    public void setSource(EventData source) {
        this.source = source;
    }
}
