/*
 * Hides squad players unless the event context reports isCancelled, the sport of the player is not
 * the excluded id, and the player id is non-empty.
 */
package ui;

import items.ItemPredicate;

import app.event.model.EventContext;

import squad.SquadPlayer;

/**
 * Injected to Squad, to filter out participants who are not relevant.
 */

public class VisibilityFilter implements ItemPredicate<SquadPlayer> {
    public final EventContext context;
    public static final Integer EXCLUDED_SPORT_ID = 27;

    public VisibilityFilter(EventContext context) {
        this.context = context;
    }

    @Override
    public boolean test(SquadPlayer squadPlayer) {
        return isVisible(squadPlayer);
    }

    public boolean isVisible(SquadPlayer squadPlayer) {
        // The checks run in order and stop at the first false one, so a null player id never
        // reaches isEmpty.
        return context.isCancelled()
                && squadPlayer.getSportId() != EXCLUDED_SPORT_ID.intValue()
                && squadPlayer.getPlayerId() != null && !squadPlayer.getPlayerId().isEmpty();
    }
}
