/*
 * Decides the team side by comparing the model's courtNumber with the ids of TeamSide.AWAY and
 * TeamSide.HOME; a value matching neither gives false for both checks.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.multiplatform.repository.model.entity.TeamSide;

import app.participant.EventModel;

public class TeamSideEnumMatcher implements TeamSideMatcher {
    @Override
    public boolean isAwayTeam(EventModel model) {
        return model.courtNumber == TeamSide.AWAY.getId();
    }

    @Override
    public boolean isHomeTeam(EventModel model) {
        return model.courtNumber == TeamSide.HOME.getId();
    }
}
