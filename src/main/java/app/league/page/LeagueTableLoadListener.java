/*
 * Hands the result of a finished load to the shared presenter as its sort provider, and ignores
 * restart, refresh and network-error events.
 */
package app.league.page;

import app.event.list.EventListComponentImpl;
import app.loading.LoadListener;
import lantetor.FrameBuffer;

public final class LeagueTableLoadListener implements LoadListener {

    public EventListComponentImpl presenter;

    public LeagueTableLoadListener(EventListComponentImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onNetworkError(boolean isError) {

    }

    public void deliver(FrameBuffer object) {
        presenter.setSortProvider(object);
    }

    @Override
    public void onLoadFinished(Object object) {
        // The cast requires the result to be a FrameBuffer. Any other type throws
        // ClassCastException, while null reaches setSortProvider unchanged.
        deliver((FrameBuffer) object);
    }
}
