package playerstatistics

import playerstatistics.MappableItem

/**
 * The player statistics loading placeholder of sports that set none of their own.
 */
object PlayerStatisticsLoadingModelDefaults : MappableItem
