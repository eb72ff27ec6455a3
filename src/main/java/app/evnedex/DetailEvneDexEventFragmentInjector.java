/*
 * Declares the one inject entry point that fills a DetailEvneDexEventFragment.
 */
package app.evnedex;

import eu.ralravik.RalraVik_cz.fragment.detail.event.evneDex.DetailEvneDexEventFragment;

public interface DetailEvneDexEventFragmentInjector {
    void inject(DetailEvneDexEventFragment detailEvneDexEventFragment);
}
