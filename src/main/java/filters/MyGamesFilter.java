/*
 * Records the load-my-games, load-my-teams and odds flags of a holder, and matches later holders
 * whose three flags all equal the recorded ones.
 */
package filters;

import app.lifecycle3.ContextPredicate;

import eu.ralravik.javalib.data.context.updater.event.list.MyGamesContextHolder;

public class MyGamesFilter implements ContextPredicate {
    public final boolean hasOdds;
    public final boolean loadMyGames;
    public final boolean loadMyTeams;

    public MyGamesFilter(MyGamesContextHolder contextHolder) {
        this.loadMyGames = contextHolder.isLoadMyGames();
        this.loadMyTeams = contextHolder.isLoadMyteams();
        this.hasOdds = contextHolder.hasOdds();
    }

    public boolean matches(MyGamesContextHolder contextHolder) {
        return contextHolder.isLoadMyGames() == this.loadMyGames && contextHolder.isLoadMyteams() == this.loadMyTeams && contextHolder.hasOdds() == this.hasOdds;
    }

    @Override
    public boolean test(Object delegate) {
        // The cast is unchecked, so passing any type other than MyGamesContextHolder throws
        // ClassCastException.
        return matches((MyGamesContextHolder)delegate);
    }
}
