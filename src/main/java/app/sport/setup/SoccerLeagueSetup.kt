package app.sport.setup

import app.sport.ModuleDependencies
import app.sport.SportModule
import app.stage.format.AddedTimeFormatter
import app.stage.format.GameTimeOrStartFormatter
import app.stage.format.HalfTimeRemainingFormatter
import app.stage.format.StageFormatter
import config.SportConfig
import valvano.components.model.AttributedImageModel
import app.config.AppConfigHolder

/**
 * Same configuration as SoccerSetup, but bound to its own sport's primary module.
 */
class SoccerLeagueSetup : SportModule() {
    override fun getDependencies(deps: ModuleDependencies) = listOf(
        deps.index().rugbyLeaguePrimary(),
        deps.text().commonSecondary()
    )

    override fun contribute(builder: SportConfig.Builder) {
        // Added time comes first, then remaining time with 40-minute halves (7-minute halves in
        // sevens) and no extra time; keep this in step with SoccerSetup.
        builder.detailBuilder.stageFormatter = GameTimeOrStartFormatter(
            AddedTimeFormatter(),
            HalfTimeRemainingFormatter(
                halfTime = StageFormatter.HalfLength.HALFTIME_40,
                secondHalfLength = StageFormatter.HalfLength.HALFTIME_7,
                extraTimeLength = null
            )
        )
        // The default incident icon is the app logo tinted in the primary color.
        val appConfig = AppConfigHolder.instance
        builder.resourcesBuilder.incidentsBuilder.defaultIcon = AttributedImageModel(
            appConfig.getImages().getLogo(),
            appConfig.getColors().getPrimaryColor()
        )
    }
}
