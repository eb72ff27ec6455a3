/*
 * Creates background page-parsing tasks that the parse API can start and cancel. The factory holds
 * an optional entity filter and passes it to each PageLoadTask it makes. Each task builds its
 * FeedParser in the constructor. It runs the item list through that parser off the main thread via
 * TokenDispatch. In the completion step it may apply the parsed data provider to the target's
 * feeds, then reports to the listener, and after execution it drops its references.
 */
package app.feed2;

import android.os.AsyncTask;

import app.eventlist3.ListDataProvider;
import app.feed.model.ParseTaskApi;
import app.feed.model2.FeedType;
import app.feed.model2.FullFeed;
import app.feed.parse.FeedParser;
import app.feed.parse.FeedParserBuilder;
import app.feed.parse.Filter;
import text.tokens.TokenDispatch;

import java.util.List;

public class AsyncTaskFactory implements ParseTaskApi.ParseTaskFactory {


    public final Filter filter;

    public AsyncTaskFactory() {
        // No filter: null goes to the parser builder as the entity filter.
        this(null);
    }

    public AsyncTaskFactory(Filter filter) {
        this.filter = filter;
    }

    @Override
    public ParseTaskApi.ParseTaskHandle create(final ParseTaskApi.ParseTaskListener callback, EventHeap eventHeap, List items, FeedType feedType, ParseTaskApi.ParseTaskSpec target, ListDataProvider params, int index) {
        return new PageLoadTask(callback, eventHeap, items, feedType, target, params, index, filter);
    }

    public static class PageLoadTask extends AsyncTask< Void, Void, FeedType > implements ParseTaskApi.ParseTaskHandle {

        public FeedParser request;
        public List items;
        public ListDataProvider params;
        public ParseTaskApi.ParseTaskListener callback;
        public final FeedType loadMode;
        public final int index;
        public final boolean canCache;
        public final ParseTaskApi.ParseTaskSpec target;

        public PageLoadTask(ParseTaskApi.ParseTaskListener callback, EventHeap eventHeap, List items, FeedType feedType, ParseTaskApi.ParseTaskSpec target, ListDataProvider params, int index, Filter filter) {
            this.callback = callback;
            this.index = index;

            this.items = items;
            this.loadMode = feedType;
            this.target = target;
            this.canCache = feedType.isCacheable();
            // Cacheable feed types parse into a new ListDataProvider built from the one passed in.
            // Other types write straight into the caller's provider.
            if (canCache) {
                this.params = new ListDataProvider(params);
            } else {
                this.params = params;
            }
            // The limit stays 0 unless the feed is FULL or MY_GAMES_PARTS and the target's feeds
            // are a FullFeed. In that case the FullFeed's day is used, so a FULL feed with day 3
            // gives setLimit(3).
            int day = 0;
            if ((feedType == FeedType.FULL || feedType == FeedType.MY_GAMES_PARTS) && target.getFeeds() instanceof FullFeed) {
                day = ((FullFeed) target.getFeeds()).getDay();
            }
            request = new FeedParserBuilder()
                    .setRepository(this.params)
                    .setFactory(eventHeap)
                    .setKeyFilter(target)
                    .setEntityFilter(filter)
                    .setLimit(day)
                    .build();
        }

        @Override
        public void cancel() {
            // Passing true lets a running doInBackground thread be interrupted.
            cancel(true);
        }

        @Override
        public void start() {
            // An AsyncTask can be executed only once, so a second start on the same task throws
            // IllegalStateException.
            super.execute();
        }

        @Override
        public FeedType doInBackground(Void... voids) {
            // The Runnable is the completion step handed to dispatchListThen. For cacheable types
            // it first applies the task's provider to the target's feeds, then gives the listener
            // loadMode, target, provider and index.
            TokenDispatch.dispatchListThen(request.createListener(loadMode), items, loadMode, new Runnable() {
                @Override
                public void run() {
                    if (canCache) {
                        params.applyToEvents(target.getFeeds(), loadMode);
                    }
                    callback.onDone(loadMode, target, params, index);
                }
            }, request.getLeagueCacheResolver());
            return loadMode;
        }

        @Override
        public void onPostExecute(FeedType feedType) {
            // drop references held by the finished task
            items = null;
            params = null;
            request = null;
            callback.onFailed(feedType);
            callback = null;
        }
    }
}
