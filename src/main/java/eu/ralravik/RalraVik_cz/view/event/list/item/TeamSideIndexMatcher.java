/*
 * Decides the team side per outcome. The fixed outcomeIndex picks an entry from incidentList,
 * resolved against seasonName for away and statusText for home, and a parsed id of 1 means a
 * match. The two checks are independent, so both or neither can be true.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import util.IdParser;

import app.participant.EventModel;

public class TeamSideIndexMatcher implements TeamSideMatcher {

    public final int outcomeIndex;

    public TeamSideIndexMatcher(int outcomeIndex) {
        this.outcomeIndex = outcomeIndex;
    }

    @Override
    public boolean isAwayTeam(EventModel model) {

        return
                IdParser.parse(
                        model.incidentList.resolve(
                                model.seasonName,
                                outcomeIndex
                        )
                ) == 1;
    }

    @Override
    public boolean isHomeTeam(EventModel model) {


        return
                IdParser.parse(
                        model.incidentList.resolve(
                                model.statusText,
                                outcomeIndex
                        )
                ) == 1;
    }
}
