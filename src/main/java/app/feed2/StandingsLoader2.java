/*
 * Loads one standings feed, chosen by its key, through the inherited request path and keeps the
 * last result. loadFeed asks the FeedFactory for a handle and registers it. On success the base
 * class calls finishLoad and then onDataLoaded, and both finishLoad and startLoad also notify the
 * ItemCallback.
 */
package app.feed2;

import app.request.ContentItem;
import app.request.TaskHandle;

import app.league.tables.LeagueTab;
import app.loading.ItemCallback;
import app.loading.ItemKey;

public class StandingsLoader2 extends BaseStandingsFragment {

    public final FeedFactory feedFactory;
    public final ItemKey type; 
    public final ItemCallback listener;
    public ContentItem view;

    public StandingsLoader2(FeedFactory feedFactory, ItemKey type, ItemCallback listener) {
        this.feedFactory = feedFactory;
        this.type = type;
        this.listener = listener;
    }

    @Override
    public void startLoad(TaskHandle task, boolean availability) {
        super.startLoad(task, availability);
        listener.onTaskChanged(task, availability);
    }

    @Override
    public void finishLoad(TaskHandle task) {
        super.finishLoad(task);
        listener.onTaskAdded(task);
    }

    @Override
    public void onRefresh2() {
        loadFeed();
    }

    @Override
    public void onDataLoaded(ContentItem data) {
        view = data;
        deliverResult(data);
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {
        // Only the tables-signs feed reloads on resume; other tabs load on start or when shown.
        if (type == LeagueTab.TABLES_SIGNS) {
            loadFeed();
        }
    }

    @Override
    public void onStart() {
        loadFeed();
    }

    @Override
    public void onStop() {

    }

    @Override
    public ContentItem getData2() {
        return view;
    }
    
    public void loadFeed() {
        loadData(feedFactory.getFeed(type));
    }
}
