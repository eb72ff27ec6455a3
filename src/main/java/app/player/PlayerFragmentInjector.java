/*
 * Injection contract that fills in the dependencies of a PlayerFragment instance.
 */
package app.player;

import eu.ralravik.RalraVik_cz.view.fragment.detail.player.PlayerFragment;

public interface PlayerFragmentInjector {
    void injectPlayer(PlayerFragment fragment);
}
