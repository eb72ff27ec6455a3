package data;

import app.eventlist3.ListDataProvider;

/**
 * The shared handler a list loader feeds each response into; the loader delivers the same
 * instance as its result (EventListLoader, LeagueListLoader). The list fragments build it.
 */
public class DataHandler {

    public ListDataProvider data;

    public void setData(ListDataProvider data) {
        this.data = data;
    }
}
