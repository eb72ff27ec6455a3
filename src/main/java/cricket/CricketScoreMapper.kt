package cricket

/**
 * Maps cricket scores for display.
 */
interface CricketScoreMapper
