/*
 * Copies a header context's player id and sport id at construction and then acts as a predicate
 * that matches holders carrying the same two values.
 */
package playerpage;

import app.lifecycle3.ContextPredicate;

import eu.ralravik.javalib.data.context.updater.player.page.PlayerPageHeaderContextHolder;

/**
 * Identify player page header
 */
public class PlayerPageHeaderKey implements ContextPredicate {

    public final String playerId;
    public final int sportId;

    public PlayerPageHeaderKey(PlayerPageHeaderContextHolder holder) {
        playerId = holder.getPlayerId();
        sportId = holder.getSportId();
    }

    public boolean matches(PlayerPageHeaderContextHolder holder) {
        // The holder's player id must not be null, since equals is called on it.
        return holder.getPlayerId().equals(playerId)
                && holder.getSportId() == sportId;
    }

    @Override
    public boolean test(Object holder) {
        // A holder of any other type makes the cast throw ClassCastException.
        return matches((PlayerPageHeaderContextHolder) holder);
    }
}
