/*
 * Fills the SportConfig builder it is handed with kabaddi settings: the sport icon, an odds-button
 * label, the menu and standings names, extra-time stage labels, and a player-statistics detail tab
 * with its loading model. contribute only mutates nested sub-builders and returns nothing. Map
 * entries are written per key, so keys not named here keep whatever the builder already held.
 */
package app.eventconfig

import app.config.AppConfigHolder
import app.sport.SportModule
import app.sport.status.EventStatus
import app.sport.status.Sport
import config.SportConfig
import app.tabs6.TabKind
import translates.Translates
import playerstatistics.PlayerStatisticsLoadingModelDefaults

internal class KabaddiSetup : SportModule() {
    override fun contribute(builder: SportConfig.Builder) {
        builder.sport = Sport.Kabaddi
        val icons = AppConfigHolder.instance.icons
        builder.resourcesBuilder.sportIcon = icons.kabaddiIcon
        builder.translatesBuilder.let {
            // Keyed by PLAYER_STATISTICS, the same tab kind added to the detail builder below.
            it.labels[Translates.OddsButtonLabel.PLAYER_STATISTICS] = it.strings.kabaddiPlayerStatistics
        }
        builder.namesBuilder.let { name ->
            name.name =  name.strings.kabaddiName
            name.menuName =  name.strings.kabaddiMenuName
            name.bottomBarStandingsName = name.strings.bottomBarStandingsName
            // Extratime and AfterET each get a full and a short name; statuses not written here
            // keep the stage builder's existing text.
            name.eventStageNamesBuilder.let { stage ->
                stage.names[EventStatus.Extratime] = stage.strings.kabaddiExtratimeName
                stage.names[EventStatus.AfterET] = stage.strings.kabaddiAfterExtratimeName
                stage.shortNames[EventStatus.Extratime] = stage.strings.kabaddiExtratimeShortName
                stage.shortNames[EventStatus.AfterET] = stage.strings.kabaddiAfterExtratimeShortName
            }
        }
        builder.detailBuilder.let {
            // Assigning a new list replaces any additional tabs set earlier on this builder
            // instead of appending to them.
            it.additionalTabs = listOf(TabKind.PLAYER_STATISTICS)
            it.loadingModelBuilder.playerStatisticsLoadingModel = PlayerStatisticsLoadingModelDefaults
        }
    }
}
