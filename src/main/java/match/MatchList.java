package match;

import java.util.List;

import app.playermatches.EventRowModel;

/**
 * A page of a player's matches.
 */
public interface MatchList {

    List<EventRowModel> getMatches();
}
