/*
 * Configures indoor soccer: it sets three incident icons, enables the summary, and adds five
 * statistic types plus a minutes style to the player page builder.
 */
package app.sport.setup

import app.sport.SportModule
import app.sport.ModuleDependencies
import config.SportConfig
import valvano.components.model.AttributedImageModel
import app.config.AppConfigHolder
import app.model6.StatType
import app.settings.incidents.MinutesStyle

class IndoorSoccerConfig : SportModule() {

    override fun getDependencies(deps: ModuleDependencies): List<SportModule> = listOf(
        deps.index().hockeyPrimary(),
        deps.text().commonSecondary()
    )

    override fun contribute(builder: SportConfig.Builder) {
        // The disallowed-goal and own-goal icons come from AppConfigHolder.instance and share its
        // iconTint colour.
        builder.resourcesBuilder.incidentsBuilder.disallowedGoalIcon(
            AttributedImageModel(
                AppConfigHolder.instance.icons().indoorSoccerIcon(),
                AppConfigHolder.instance.colors().iconTint()
            )
        )
        builder.resourcesBuilder.incidentsBuilder.ownGoalIcon(
            AttributedImageModel(
                AppConfigHolder.instance.icons().indoorSoccerOwnGoalIcon(),
                AppConfigHolder.instance.colors().iconTint()
            )
        )
        // Unlike the two icons above, the secondary icon is read from the incidents builder's own
        // icons object, not from AppConfigHolder.
        builder.resourcesBuilder.incidentsBuilder.secondaryIcon(
            builder.resourcesBuilder.incidentsBuilder.icons.indoorSoccerSecondaryIcon()
        )

        builder.detailBuilder.summary.enabled(true)

        // addAll adds these five stat types to enabledIncidents without clearing what it already
        // holds.
        builder.getPlayerPageBuilder().enabledIncidents.addAll(
            listOf(
                StatType.MINUTES,
                StatType.GOALS,
                StatType.ASSISTS,
                StatType.RATING,
                StatType.SAVES_PERCENTAGE
            )
        )
        builder.getPlayerPageBuilder().minutesStyle = MinutesStyle.HUG_AROUND
    }
}
