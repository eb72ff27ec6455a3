package app.match.eventlist;

import app.eventlist6.EventListModel;
import eu.ralravik.multiplatform.components.match.row.MatchRowEventListComponentModel;
import viewstate.MarkerBase;

/**
 * Builds the match row of an event list from one event.
 */
public interface ViewEffects extends MarkerBase{
    MatchRowEventListComponentModel execute(EventListModel dataModel);

}
