package eventfilter;

import app.eventlist3.ListDataProvider;

/**
 * Takes each event list response an event list loader receives (EventListLoader,
 * LiveEventListLoader); the loader then delivers the handler itself as its result.
 */
public interface DataHandler {
    void setData(ListDataProvider data);
}
