/*
 * Parse task spec for any Feed. When executed it hands the target provider and its feed to
 * EventHeap.updateFor, and it accepts no key.
 */
package app.feed.model;

import app.feed.model2.Feed;
import app.feed2.EventHeap;
import app.eventlist3.ListDataProvider;

public class ParseTaskInfo implements ParseTaskApi.ParseTaskSpec {

    public final Feed feed;

    public ParseTaskInfo(Feed feed) {

        this.feed = feed;

    }

    @Override
    public void execute(EventHeap result, ListDataProvider target) {

        result.updateFor(target, this.feed);

    }

    @Override
    public Feed getFeeds() {
        return this.feed;
    }

    @Override
    public boolean accepts(String key) {
        return false;
    }

    /**
     * Prints only the wrapped feed, for logging.
     */
    @Override
    public String toString() {
        return "ParseTaskInfo{" +
                "feeds=" + this.feed +
                '}';
    }
}
