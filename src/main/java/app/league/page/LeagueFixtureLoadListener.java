/*
 * Hands the result of a finished load to the shared presenter as its settings, and ignores
 * restart, refresh and network-error events.
 */
package app.league.page;

import app.event.list.EventListComponentImpl;
import app.loading.LoadListener;
import feed.items.Item;

public final class LeagueFixtureLoadListener implements LoadListener {

    public EventListComponentImpl presenter;

    public LeagueFixtureLoadListener(EventListComponentImpl presenter) {
        this.presenter = presenter;
    }

    public void deliver(Item object) {
        presenter.setSettings(object);
    }

    @Override
    public void onLoadFinished(Object object) {
        // The cast requires the result to be an Item. Any other type throws ClassCastException,
        // while null reaches setSettings unchanged.
        deliver((Item) object);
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
}
