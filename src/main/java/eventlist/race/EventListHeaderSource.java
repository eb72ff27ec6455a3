/*
 * Looks up event-list header factories by header kind, sort mode or link type; some
 * implementations return null where a mode has no header.
 */
package eventlist.race;

import android.util.Pair;

import app.binding.api.ViewFactory;

public interface EventListHeaderSource {
    ViewFactory getHeader(SortMode sortMode);

    ViewFactory getCompetitionHeader();

    Pair getHeaderPair(SortMode sortMode);

    ViewFactory getStandardHeader();

    ViewFactory getLinkHeader(LinkType allMatchesLinkType);

    ViewFactory getDateHeader();

    ViewFactory getSportHeader(SortMode sortMode);

    ViewFactory getLeagueHeader();

    ViewFactory getTitleHeader();
}
