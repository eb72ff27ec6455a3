/*
 * Takes a LiveMatchesFragment instance to inject its members.
 */
package app.livematches.nav;

import eu.ralravik.RalraVik_cz.mvp.liveMatches.LiveMatchesFragment;

public interface LiveMatchesFragmentInjector {

    void inject(LiveMatchesFragment fragment);

}
