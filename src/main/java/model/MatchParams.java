package model;

/**
 * The parameters a match request shares with all its sport builders (app.match3), as the request's
 * ParamsFactory makes them; the builders only pass them on.
 */
public interface MatchParams {
}
