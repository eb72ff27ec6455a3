/*
 * Configures pesapallo with its icon, names, the standard standings label and stage names for
 * penalties and two after-stages. It changes no notification, detail or event-list settings.
 */
package app.eventconfig

import app.config.AppConfigHolder
import app.sport.SportModule
import app.sport.status.EventStatus
import app.sport.status.Sport
import config.SportConfig

internal class PesapalloSetup : SportModule() {
    override fun contribute(builder: SportConfig.Builder) {
        builder.sport = Sport.Pesapallo
        builder.resourcesBuilder.sportIcon = AppConfigHolder.instance.icons.pesapalloIcon
        builder.namesBuilder.let { name ->
            name.name =  name.strings.pesapalloName
            name.menuName =  name.strings.pesapalloMenuName
            name.bottomBarStandingsName = name.strings.bottomBarStandingsName
            // Full and short names are set in matching pairs for Penalty, AfterPen and AfterEI;
            // Extratime and AfterET are left as the builder has them.
            name.eventStageNamesBuilder.let { stage ->
                stage.names[EventStatus.Penalty] = stage.strings.pesapalloPenaltyName
                stage.names[EventStatus.AfterPen] = stage.strings.pesapalloAfterPenaltyName
                stage.names[EventStatus.AfterEI] = stage.strings.pesapalloAfterEiName

                stage.shortNames[EventStatus.Penalty] = stage.strings.pesapalloPenaltyShortName
                stage.shortNames[EventStatus.AfterPen] = stage.strings.pesapalloAfterPenaltyShortName
                stage.shortNames[EventStatus.AfterEI] = stage.strings.pesapalloAfterEiShortName
            }
        }
    }
}
