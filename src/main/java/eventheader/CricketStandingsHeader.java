package eventheader;

import app.links.AppLinkUrlProvider;
import app.results.ui.ResultState;

/**
 * The standings header of a cricket event; it reads as an event's header.
 */
public class CricketStandingsHeader extends EventStandingsHeader {

    public CricketStandingsHeader(ResultState match, String title, String shareHost, AppLinkUrlProvider linkBuilder) {
        super(match, title, shareHost, linkBuilder);
    }
}
