/*
 * Contract for supplying a LeagueListFragment's dependencies through a single inject call.
 */
package app.league.navigation;

import eu.ralravik.RalraVik_cz.mvp.standing.list.league.view.LeagueListFragment;

public interface LeagueListFragmentInjector {

    void inject(LeagueListFragment fragment);

}
