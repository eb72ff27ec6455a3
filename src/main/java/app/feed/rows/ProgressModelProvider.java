package app.feed.rows;

import recycler.ModelRecycler;

import app.participant.EventData;

/**
 * Shares one model instance across all calls. Each result is only valid until recycle().
 */
public class ProgressModelProvider implements ModelRecycler<EventData, ProgressModel> {

    public final ProgressModelImpl progressModel = new ProgressModelImpl();

    @Override
    public ProgressModel obtain(EventData data) {
        progressModel.setSource(data);
        return progressModel;
    }

    @Override
    public void recycle() {
        this.progressModel.clear();
    }
}
