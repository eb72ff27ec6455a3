/*
 * Configures soccer match details and the player page, without registering summary footer or
 * sport-type lambdas. It builds a stage formatter from start-time and seconds formatters that
 * share one half length. It then sets the incident icons from the app config and adds the stats
 * the player page shows.
 */
package app.sport.setup

import app.model6.StatType
import app.sport.ModuleDependencies
import app.sport.SportModule
import app.settings.incidents.MinutesStyle as IncidentsLayout
import app.stage.format.HalfLengthFormatter
import app.stage.format.HalfTimeRemainingFormatter
import app.stage.format.StageFormatter
import app.stage.format.StartOrSecondsFormatter
import config.SportConfig
import valvano.components.model.AttributedImageModel
import app.config.AppConfigHolder

class PlayerStatsSetup : SportModule() {
    override fun getDependencies(deps: ModuleDependencies) = listOf(
        deps.index().soccerPrimary(),
        deps.text().commonSecondary()
    )

    override fun contribute(builder: SportConfig.Builder) {
        // One value feeds both the half-time-remaining and half-length formatters, so their
        // HALFTIME_45 halves stay in step; changing it here changes both.
        val halfLength = StageFormatter.HalfLength.HALFTIME_45
        builder.detailBuilder.stageFormatter = StartOrSecondsFormatter(
            startTimeFormatter = HalfTimeRemainingFormatter(
                halfTime = halfLength,
                secondHalfLength = null,
                extraTimeLength = StageFormatter.HalfLength.EXTRATIME_30
            ),
            secondsFormatter = HalfLengthFormatter(halfLength)
        )
        val appConfig = AppConfigHolder.instance
        builder.resourcesBuilder.incidentsBuilder.defaultIcon = AttributedImageModel(
            appConfig.getImages().getDefaultIcon(),
            appConfig.getColors().getPrimaryColor()
        )
        // The own-goal icon is given null where the default and disallowed-goal icons get the
        // primary colour.
        builder.resourcesBuilder.incidentsBuilder.ownGoalIcon =
            AttributedImageModel(appConfig.getImages().getOwnGoalIcon(), null)
        builder.resourcesBuilder.incidentsBuilder.disallowedGoalIcon = AttributedImageModel(
            appConfig.getImages().getDisallowedGoalIcon(),
            appConfig.getColors().getPrimaryColor()
        )
        // addAll appends to the existing enabled incidents collection rather than replacing it.
        builder.getPlayerPageBuilder().enabledIncidents.addAll(

            listOf(
                StatType.MINUTES,
                StatType.SAVES,
                StatType.GOALS,
                StatType.ASSISTS,
                StatType.CARDS_YELLOW,
                StatType.CARDS_YELLOW_RED,
                StatType.CARDS_RED,
                StatType.RATING,
                StatType.SAVES_PERCENTAGE,
                StatType.SHUTOUTS
            )
        )
        // IncidentsLayout is the alias for MinutesStyle, and FIXED_SIZE matches what
        // BasketballSetup sets.
        builder.getPlayerPageBuilder().minutesStyle = IncidentsLayout.FIXED_SIZE
    }
}
