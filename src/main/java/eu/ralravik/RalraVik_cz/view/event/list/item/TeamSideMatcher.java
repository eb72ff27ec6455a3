/*
 * Away-side and home-side checks on an EventModel, implemented here by enum-based and index-based
 * matchers.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import app.participant.EventModel;

public interface TeamSideMatcher {

    boolean isAwayTeam(EventModel model);

    boolean isHomeTeam(EventModel model);
}
