/*
 * Parse task spec carrying one RepairFeed. Its execute does nothing and accepts rejects every key,
 * so the wrapped feed returned by getFeeds is all it supplies.
 */
package app.feed.model;

import app.feed.model2.RepairFeed;
import app.feed2.EventHeap;
import app.eventlist3.ListDataProvider;

public class NoOpParseTaskSpec implements ParseTaskApi.ParseTaskSpec {

    public final RepairFeed feed;

    public NoOpParseTaskSpec(RepairFeed feed) {

        this.feed = feed;

    }

    @Override
    public void execute(EventHeap result, ListDataProvider target) {
        // no default action
    }

    @Override
    public RepairFeed getFeeds() {
        return feed;
    }

    /**
     * Returning false makes this key filter reject every key.
     */
    @Override
    public boolean accepts(String key) {
        return false;
    }

}
