package stats

/**
 * The source the event player stats repositories are built with.
 */
class StatsSource
