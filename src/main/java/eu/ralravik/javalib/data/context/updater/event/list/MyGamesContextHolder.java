/*
 * Carries three flags for the my-games request in fields fixed at construction, and subclasses
 * supply the ContextHolder callbacks. Any combination of the flags is accepted, including both
 * load flags false.
 */
package eu.ralravik.javalib.data.context.updater.event.list;

import eu.ralravik.javalib.data.context.ContextHolder;

/**
 * Key for the "my games" list: whether favourite games and my teams' games are loaded, and the
 * odds flag.
 */
public abstract class MyGamesContextHolder<T> implements ContextHolder<T> {
    private final boolean loadMyGames;
    private final boolean loadMyteams;
    private final boolean hasOdds;

    public MyGamesContextHolder(boolean loadMyGames, boolean loadMyteams, boolean hasOdds) {
        this.loadMyGames = loadMyGames;
        this.loadMyteams = loadMyteams;
        this.hasOdds = hasOdds;
    }

    public boolean isLoadMyGames() {
        return loadMyGames;
    }

    public boolean isLoadMyteams() {
        return loadMyteams;
    }

    public boolean hasOdds() {
        return hasOdds;
    }

    @Override
    public String toString() {
        // All three flags print under the shared ContextHolder label.
        return "ContextHolder{" +
                "loadMyGames=" + loadMyGames +
                ", loadMyteams=" + loadMyteams +
                ", hasOdds=" + hasOdds +
                '}';
    }
}
