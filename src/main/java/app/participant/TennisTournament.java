/*
 * Enumerates tennis tournament kinds, each bound to a fixed integer id returned by
 * getTournamentId.
 */
package app.participant;

public enum TennisTournament {
    TENNIS_ATP(226254),
    TENNIS_WTA(226255),
    TENNIS_CHALLENGER(226256),
    TENNIS_ITF(226257);

    public int tournamentId;

    private TennisTournament(int id) {
        this.tournamentId = id;
    }

    public int getTournamentId() {
        return tournamentId;
    }
}
