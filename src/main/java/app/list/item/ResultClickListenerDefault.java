/*
 * Handles clicks on competition results by choosing a destination from how many tournament stages
 * the competition has.
 */
package app.list.item;

import app.navigation6.NavigationPage;
import app.navigation6.Navigator;
import app.search.item.SearchItem;

import java.util.List;

public class ResultClickListenerDefault implements ResultClickListener {
    @Override
    public void onClick(Object data, Navigator navigator) {
        // The data must be a SearchItem.Competition, or this cast throws a ClassCastException.
        onPlayerClick((SearchItem.Competition) data, navigator);
    }

    public void onPlayerClick(SearchItem.Competition data, Navigator navigator) {
        List<?> tournamentStages = data.getTournamentStageIds();
        // With exactly one stage the user goes straight to that stage; with zero or several
        // stages, to the tournament's stage list.
        if (tournamentStages.size() == 1) {
            // The single stage id is cast to String, so the stage list must hold strings.
            navigator.navigate(new NavigationPage.PritaVex(data.getSportId(), data.getTemplateId(), data.getTournamentId(), (String) tournamentStages.get(0), null, true));
        } else {
            navigator.navigate(new NavigationPage.StageListPage(data.getSportId(), data.getTemplateId(), data.getTournamentId()));
        }
    }
}
