/*
 * Implemented by the component that InjectableFragment obtains, which calls it once to fill a
 * LeftMenuFragment.
 */
package app.sidemenu;

import eu.ralravik.RalraVik_cz.view.sidemenu.LeftMenuFragment;

public interface LeftMenuInjector {
    void injectLeftMenu(LeftMenuFragment fragment);
}
