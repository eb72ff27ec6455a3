package match.detail

import playerstatistics.MappableItem
import playerstatistics.PlayerStatisticsLoadingModelDefaults
import roundbyround.RoundByRoundLoadingModel
import roundbyround.RoundByRoundLoadingModelDefaults

/**
 * Loading placeholders for the round-by-round and player statistics sections.
 */
data class LoadingModel(
    val roundByRoundLoadingModel: RoundByRoundLoadingModel,
    val playerStatisticsLoadingModel: MappableItem,
) {

    /**
     * Both defaults are shared objects, so every unchanged config points to the same instances.
     */
    class LoadingModelBuilder(
        var roundByRoundLoadingModel: RoundByRoundLoadingModel = RoundByRoundLoadingModelDefaults,
        var playerStatisticsLoadingModel: MappableItem = PlayerStatisticsLoadingModelDefaults
    ) {
        fun build(): LoadingModel {
            return LoadingModel(
                roundByRoundLoadingModel = roundByRoundLoadingModel,
                playerStatisticsLoadingModel = playerStatisticsLoadingModel
            )
        }
    }
}
