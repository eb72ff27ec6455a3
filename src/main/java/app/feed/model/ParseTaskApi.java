/*
 * Contracts of a managed feed-parsing task. A factory builds a handle from a listener, an
 * EventHeap, a feed-type list, a FeedType, a spec and a data provider, and the handle is then
 * started or cancelled. The listener's onDone and onFailed each take a FeedType. A spec names its
 * feed, filters keys and applies its result to a target provider, while FeedSet groups feeds for
 * coverage checks and required-feed collection. The task itself exposes two data providers.
 */
package app.feed.model;

import app.feed.model2.Feed;
import app.feed.model2.FeedType;
import app.feed2.EventHeap;
import app.eventlist3.ListDataProvider;
import app.loading.ManagedTask;
import app.feed.parse.FeedParser;
import app.event.model.EventContext;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

public interface ParseTaskApi extends ManagedTask {

    interface ParseTaskListener {

        void onDone(FeedType feedType, ParseTaskSpec info, ListDataProvider provider, int secondary);

        void onFailed(FeedType feedType);

    }

    /**
     * Represents handle for currently running task.
     */
    interface ParseTaskHandle {

        void cancel();

        void start();

    }

    /**
     * Launcher for parse task.
     */
    interface ParseTaskFactory {

        ParseTaskHandle create(ParseTaskListener listener, EventHeap result, List feedTypes, FeedType type, ParseTaskSpec info, ListDataProvider provider1, int provider2);

    }

    interface FeedSet {

        boolean contains(Feed feed);

        /**
         * Adds all feeds covered by this set to given set.
         */
        void addAllTo(Set target);

        boolean overlaps(Set keys);

        void addRequiredTo(Set target);

        boolean requiresUpdate();

        void removeCovered(Set feeds);

        boolean isEmpty();

        EventContext getDataStore();

    }

    interface ParseTaskSpec extends Serializable, FeedParser.KeyFilter {

        void execute(EventHeap result, ListDataProvider target);

        Feed getFeeds();

    }

    ListDataProvider getData2();

    ListDataProvider getData3();

}
