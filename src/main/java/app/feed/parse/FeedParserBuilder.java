/*
 * Collects FeedParser constructor arguments through chainable setters, each of which returns the
 * builder. build passes them in a single constructor call, and unset fields stay null or zero.
 */
package app.feed.parse;

import app.feed2.EventHeap;
import app.recording.Recorder;

public class FeedParserBuilder {

    public app.eventlist3.ListDataProvider repository;
    public EventHeap factory;
    public FeedParser.KeyFilter keyFilter;
    public Filter entityFilter;
    public Recorder cache;
    public int limit;

    /**
     * Each call makes a new parser. Null filters and cache are replaced by FeedParser's defaults,
     * and an unset limit passes zero to requestFeed.
     */
    public FeedParser build() {
        return new FeedParser(
                this.repository,
                this.factory,
                this.keyFilter,
                this.entityFilter,
                this.limit,
                this.cache
        );
    }

    public FeedParserBuilder setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public FeedParserBuilder setEntityFilter(Filter entityFilter) {
        this.entityFilter = entityFilter;
        return this;
    }

    public FeedParserBuilder setKeyFilter(FeedParser.KeyFilter keyFilter) {
        this.keyFilter = keyFilter;
        return this;
    }

    public FeedParserBuilder setFactory(EventHeap factory) {
        this.factory = factory;
        return this;
    }

    public FeedParserBuilder setRepository(app.eventlist3.ListDataProvider repository) {
        this.repository = repository;
        return this;
    }

    public FeedParserBuilder setCache(Recorder cache) {
        this.cache = cache;
        return this;
    }
}
