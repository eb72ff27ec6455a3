package app.lineup;

/**
 * The lineup information an event model can carry; nothing in the app sets or reads it yet.
 */
public final class LineupInfo {
}
