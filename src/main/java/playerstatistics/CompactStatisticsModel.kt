package playerstatistics

/**
 * The player statistics loading placeholder of sports that show one compact table.
 */
data object CompactStatisticsModel : MappableItem
