package eventheader;

import app.links.AppLinkUrlProvider;
import app.results.ui.ResultState;

/**
 * The standings header of a no-duel event (a race or a tournament round); it reads as an event's
 * header.
 */
public class NoDuelStandingsHeader extends EventStandingsHeader {

    public NoDuelStandingsHeader(ResultState match, String title, String shareHost, AppLinkUrlProvider linkBuilder) {
        super(match, title, shareHost, linkBuilder);
    }
}
