/*
 * Keeps a player id and sport id set once in the constructor and returned by getters. The class is
 * abstract, so only subclasses that fix T are created.
 */
package eu.ralravik.javalib.data.context.updater.player.page;

import eu.ralravik.javalib.data.context.ContextHolder;

/**
 * Key for a player page header request.
 */
public abstract class PlayerPageHeaderContextHolder<T> implements ContextHolder<T> {
    private final String playerId;
    private final int sportId;

    public PlayerPageHeaderContextHolder(String playerId, int sportId) {
        this.playerId = playerId;
        this.sportId = sportId;
    }

    public String getPlayerId() {
        return playerId;
    }

    public int getSportId() {
        return sportId;
    }

    @Override
    public String toString() {
        return "ContextHolder{" +
                "playerId='" + playerId + '\'' +
                ", sportId=" + sportId +
                '}';
    }
}
