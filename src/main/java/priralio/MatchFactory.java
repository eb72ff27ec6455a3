/*
 * Builds a Tournament from tournament keys, stage ids, a country id and import context.
 */
package priralio;

import model.ImportContext;
import model.Tournament;

public interface MatchFactory {
    Tournament createMatch(String tournamentKey, String favouriteKey, String[] stages, String defaultTournamentKey, int countryId, ImportContext context);
}
