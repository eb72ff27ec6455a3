/*
 * Bundles the loading models for the round-by-round and player statistics parts of the detail
 * screen. Its builder starts from each part's defaults object, so only the parts being overridden
 * need to be set before build.
 */
package match.detail

import app.markers.MappableItem
import playerstatistics.PlayerStatisticsLoadingModelDefaults
import app.currentround.RoundByRoundLoadingModelDefaults
import markers.RoundByRoundLoadingModel

data class LoadingModel(
    val roundByRoundLoadingModel: RoundByRoundLoadingModel,
    val playerStatisticsLoadingModel: MappableItem,
) {

    class LoadingModelBuilder(
        var roundByRoundLoadingModel: RoundByRoundLoadingModel = RoundByRoundLoadingModelDefaults,
        var playerStatisticsLoadingModel: MappableItem = PlayerStatisticsLoadingModelDefaults
    ) {
        /**
         * Copies both current models as they are, with no checks.
         */
        fun build(): LoadingModel {
            return LoadingModel(
                roundByRoundLoadingModel = roundByRoundLoadingModel,
                playerStatisticsLoadingModel = playerStatisticsLoadingModel
            )
        }
    }
}
