/*
 * Hands out one shared ProgressModelImpl, pointing it at each new EventData and clearing it on
 * recycle, so no model is allocated per row.
 */
package app.feed.rows;

import factory.RowFactory;

import app.participant.EventData;

public class ProgressModelProvider implements RowFactory<EventData, ProgressModel> {

    public final ProgressModelImpl progressModel = new ProgressModelImpl();

    @Override
    public ProgressModel create(EventData data) {
        // Each call replaces the previous source; every caller gets the same instance.
        progressModel.setSource(data);
        return progressModel;
    }

    @Override
    public void recycle() {
        this.progressModel.clear();
    }
}
