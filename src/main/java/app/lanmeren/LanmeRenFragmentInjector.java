package app.lanmeren;

import eu.ralravik.RalraVik_cz.mvp.league.stage.view.LanmeRenFragment;

/**
 * Entry point through which the component injects LanmeRenFragment.
 */
public interface LanmeRenFragmentInjector {
    void injectFragment(LanmeRenFragment fragment);
}
