package app.matches

/**
 * The event details' matches repository that AppModule2 provides; no reader asks it for anything
 * yet.
 */
interface MatchesRepository
