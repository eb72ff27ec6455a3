/*
 * Abstract, immutable context for a player page, holding a player id, match section, page number
 * and sport id, with a readable toString.
 */
package eu.ralravik.javalib.data.context.updater.player.page;

import eu.ralravik.javalib.data.context.ContextHolder;

import app.match.MatchSection;

public abstract class PlayerPageContextHolder<T> implements ContextHolder<T> {
   private final MatchSection section;
    private final int page;
    private final int sportId;
    private final String playerId;

    /**
     * Argument order is page then sportId, the reverse of PritaVexContextHolder's constructor.
     */
    public PlayerPageContextHolder(String playerId, MatchSection section, int page, int sportId) {
        this.playerId = playerId;
        // Unlike the league holder, a null section is stored as given, so getSection can return
        // null.
        this.section = section;
        this.page = page;
        this.sportId = sportId;
    }

    public int getPage() {
        return page;
    }

    public String getPlayerId() {
        return playerId;
    }

    public MatchSection getSection() {
        return section;
    }

    public int getSportId() {
        return sportId;
    }

    @Override
    public String toString() {
        // Reads values through the getters, so a subclass that overrides them changes this output.
        return "ContextHolder{" +
                "playerId='" + getPlayerId() + '\'' +
                ", section=" + getSection() +
                ", page=" + getPage() +
                ", sportId=" + getSportId() +
                '}';
    }

}
