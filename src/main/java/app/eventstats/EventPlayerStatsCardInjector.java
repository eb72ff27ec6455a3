/*
 * Single hook through which HiltBottomSheetFragment has its generated component fill a card
 * fragment.
 */
package app.eventstats;

import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventPlayerStatsCard.EventPlayerStatsCardFragment;

public interface EventPlayerStatsCardInjector {
    void inject(EventPlayerStatsCardFragment fragment);
}
