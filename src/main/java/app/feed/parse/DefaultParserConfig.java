/*
 * Holds the repository, event heap and string batch that ParserConfig exposes. configure sets all
 * three together and returns this object, and each getter returns whatever was set last, including
 * null.
 */
package app.feed.parse;

import app.feed2.EventHeap;

public class DefaultParserConfig implements ParserConfig {

    public app.eventlist3.ListDataProvider repository;
    public EventHeap factory;
    public EventFeedParser.StringBatch session;

    @Override
    public EventHeap getFactory() {
        return factory;
    }

    @Override
    public app.eventlist3.ListDataProvider getRepository() {
        return repository;
    }

    @Override
    public EventFeedParser.StringBatch getSession() {
        return session;
    }


    /**
     * Overwrites all three fields, so repeated calls reconfigure the same instance.
     */
    public ParserConfig configure(
            app.eventlist3.ListDataProvider repository,
            EventHeap factory,
            EventFeedParser.StringBatch session) {
        this.repository = repository;
        this.factory = factory;
        this.session = session;

        return this;
    }

}
