/*
 * A reusable StatusModel that reads the region name and whether a code is present from its current
 * EventData; its getters throw after clear.
 */
package app.feed.rows;

import app.participant.EventData;

public class StatusModelImpl implements StatusModel {

    public EventData source;

    @Override
    public String getText() {
        return this.source.getRegionName();
    }

    @Override
    public boolean isActive() {
        return this.source.hasCode();
    }

    public void clear() {
        this.source = null;
    }

    public void setSource(EventData source) {
        this.source = source;
    }
}
