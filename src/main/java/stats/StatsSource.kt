package stats

import app.update2.SourceProvider

/**
 * The source the event player stats repositories are built with.
 */
class StatsSource : SourceProvider
