/*
 * Used by InjectableFragment.inject, which casts its component to this type and calls
 * injectFragment once per fragment.
 */
package app.match.header;

import eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DetailDuelEventFragment;

public interface DuelFragmentInjector {
   void injectFragment(DetailDuelEventFragment fragment);
}
