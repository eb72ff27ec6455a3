/*
 * Copies a page context's player id, section, page and sport id at construction, then tests
 * whether another holder carries the same four values.
 */
package playerpage;

import app.lifecycle3.ContextPredicate;

import eu.ralravik.javalib.data.context.updater.player.page.PlayerPageContextHolder;

import app.match.MatchSection;

/**
 * Identify player page
 */
public class PlayerPageKey implements ContextPredicate {

    public final String playerId;
    public final MatchSection section;
    public final int page;
    public final int sportId;

    public PlayerPageKey(PlayerPageContextHolder holder) {
        playerId = holder.getPlayerId();
        section = holder.getSection();
        page = holder.getPage();
        sportId = holder.getSportId();
    }

    public boolean matches(PlayerPageContextHolder holder) {
        // The player id and section are compared with equals on the holder's values, so those
        // values must not be null. The sport id and page are compared with ==.
        return holder.getPlayerId().equals(playerId) &&
                holder.getSection().equals(section) &&
                holder.getSportId() == sportId &&
                holder.getPage() == page;
    }

    @Override
    public boolean test(Object holder) {
        // A holder of any other type makes the cast throw ClassCastException.
        return matches((PlayerPageContextHolder) holder);
    }
}
