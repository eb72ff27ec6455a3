package standings;

import eu.ralravik.RalraVik_cz.mvp.standing.list.country.view.CountryListFragment;

/**
 * Injection entry point for the standings country list (CountryListFragmentBase calls it with the
 * fragment on attach).
 */
public interface CountryListFragmentInjector {

    void bindFragment(CountryListFragment fragment);
}
