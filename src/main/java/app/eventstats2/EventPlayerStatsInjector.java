/*
 * Contract that the fragment's generated component is cast to in order to inject a detail
 * fragment.
 */
package app.eventstats2;

import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventPlayersStats.detail.EventPlayerStatsDetailFragment;

public interface EventPlayerStatsInjector {
   void inject(EventPlayerStatsDetailFragment fragment);
}
