package app.standings;

import app.event.model.EventContext;

/**
 * The standings settings of a sport. The default url is the image a participant without an image
 * url of its own shows in the tables; no sport names one, so such participants show none (null).
 */
public class StandingsSettings {
    public final EventContext sport;

    public StandingsSettings(EventContext sport) {
        this.sport = sport;
    }

    public String getDefaultUrl() {
        return null;
    }
}
