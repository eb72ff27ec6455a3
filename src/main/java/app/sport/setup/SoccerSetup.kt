/*
 * Configures stage text and the default incident icon on top of the rugby union primary and common
 * text modules, with no summary footer or sport-type lambdas. GameTimeOrStartFormatter wraps an
 * added-time formatter and a half-time-remaining formatter, and the app logo tinted with the
 * primary colour becomes the default incident icon.
 */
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

class SoccerSetup : SportModule() {
    override fun getDependencies(deps: ModuleDependencies) = listOf(
        deps.index().rugbyUnionPrimary(),
        deps.text().commonSecondary()
    )

    override fun contribute(builder: SportConfig.Builder) {
        // The added-time formatter is tried first and the half-time remaining one is used
        // otherwise, with 40-minute halves (7-minute halves in sevens) and no extra time.
        builder.detailBuilder.stageFormatter = GameTimeOrStartFormatter(
            AddedTimeFormatter(),
            HalfTimeRemainingFormatter(
                halfTime = StageFormatter.HalfLength.HALFTIME_40,
                secondHalfLength = StageFormatter.HalfLength.HALFTIME_7,
                extraTimeLength = null
            )
        )
        val appConfig = AppConfigHolder.instance
        // The default incident icon is the app logo, not a sport-specific image, paired with the
        // primary colour.
        builder.resourcesBuilder.incidentsBuilder.defaultIcon = AttributedImageModel(
            appConfig.getImages().getLogo(),
            appConfig.getColors().getPrimaryColor()
        )
    }
}
