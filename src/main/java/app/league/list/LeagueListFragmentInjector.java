/*
 * Lets a component inject a LeagueListFragment in a single call to injectFragment.
 */
package app.league.list;

import eu.ralravik.RalraVik_cz.mvp.league.list.view.LeagueListFragment;

public interface LeagueListFragmentInjector {
    void injectFragment(final LeagueListFragment component);
}
