package eventheader;

import app.analytics2.AnalyticsEvent;
import app.links.AppLinkUrlProvider;
import app.results.ui.ResultState;
import model.standings.StandingsHeader;

/**
 * The standings header of an event: the translated standings title over the event's name. The
 * share host and link builder are kept for the event's share link.
 */
public class EventStandingsHeader implements StandingsHeader {
    public final ResultState match;
    public final String title;
    public final String shareHost;
    public final AppLinkUrlProvider linkBuilder;

    public EventStandingsHeader(ResultState match, String title, String shareHost, AppLinkUrlProvider linkBuilder) {
        this.match = match;
        this.title = title;
        this.shareHost = shareHost;
        this.linkBuilder = linkBuilder;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getName() {
        return match.getEventName();
    }

    @Override
    public AnalyticsEvent.Section getType() {
        return AnalyticsEvent.Section.STANDINGS;
    }
}
