/*
 * Reuses one StatusModelImpl, pointing it at each EventData and clearing it on recycle, the same
 * pattern as ProgressModelProvider.
 */
package app.feed.rows;

import factory.RowFactory;

import app.participant.EventData;

public class StatusModelProvider implements RowFactory<EventData, StatusModel> {

    public final StatusModelImpl statusModel = new StatusModelImpl();

    @Override
    public StatusModel create(EventData data) {
        statusModel.setSource(data);
        return statusModel;
    }

    @Override
    public void recycle() {
        this.statusModel.clear();
    }
}
