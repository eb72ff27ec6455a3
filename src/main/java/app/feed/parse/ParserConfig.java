package app.feed.parse;

import app.feed2.EventHeap;

/**
 * Config have needed dependencies for parsing
 */
public interface ParserConfig {

    EventHeap getFactory();

    app.eventlist3.ListDataProvider getRepository();

    EventFeedParser.StringBatch getSession();
}
