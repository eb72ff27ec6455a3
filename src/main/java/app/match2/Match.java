package app.match2;

/**
 * A match as the lineups parser builds it (app.factory5.MatchFactory); it stands as the team side
 * of the lineup it belongs to (TeamRefImpl, MatchInfoImpl take it as their Team).
 */
public interface Match extends Team {
}
