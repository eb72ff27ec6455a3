/*
 * Configures tennis with its icon, names that use the rankings label for the bottom bar, an
 * unknown-participant placeholder, country logos and a round-by-round loading model in detail. It
 * adds one stage-end notification.
 */
package app.eventconfig

import app.config.AppConfigHolder
import app.sport.SportModule
import app.sport.status.Sport
import config.SportConfig
import eu.ralravik.multiplatform.repository.model.image.Image
import app.currentround.RoundByRoundLoadingModelDefaults
import notifications.EventTab
import notifications.NotificationInfo
import logo.ParticipantLogoType

internal class TennisSetup : SportModule() {
    override fun contribute(builder: SportConfig.Builder) {
        builder.sport = Sport.Tennis
        builder.resourcesBuilder.sportIcon = AppConfigHolder.instance.icons.tennisIcon
        builder.namesBuilder.let { name ->
            name.name =  name.strings.tennisName
            name.menuName =  name.strings.tennisMenuName
            name.bottomBarStandingsName = name.strings.bottomBarRankingsName
        }
        builder.participantImagePlaceholder = Image.Placeholder.UNKNOWN
        // Both detail settings are written on the same detail builder; other detail fields keep
        // their existing values.
        builder.detailBuilder.let {
            it.participantLogoType = ParticipantLogoType.COUNTRY
            it.loadingModelBuilder.roundByRoundLoadingModel = RoundByRoundLoadingModelDefaults
        }
        // Same alt stage-end name and icon as table tennis and volleyball; assigning the key
        // replaces any earlier entry.
        builder.notificationsBuilder.let { n ->
            n.notificationsMap[EventTab.EVENT_STAGE_END] = NotificationInfo(
                n.strings.notificationStrings.eventStageEndAltName,
                icon = AppConfigHolder.instance.icons.eventStageEndAltIcon,
            )
        }
    }
}
