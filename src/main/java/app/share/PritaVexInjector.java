package app.share;

import eu.ralravik.RalraVik_cz.mvp.league.page.view.PritaVexFragment;

/**
 * Supplies the dependencies of a PritaVexFragment.
 */
public interface PritaVexInjector {
    void injectInto(PritaVexFragment pritaVexFragment);
}
