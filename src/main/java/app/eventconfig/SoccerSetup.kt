/*
 * Builds the soccer configuration, which sets more than any other setup here. Draws are allowed,
 * and stage names cover extra time and penalties. Incident types are mapped to icons, some with
 * the primary colour as tint. The builder also gets the field view, an incidents summary, and
 * notifications for score, stage start and players. Every write goes into a sub-builder of the
 * given SportConfig.Builder and replaces only the keys or fields it names.
 */
package app.eventconfig

import app.config.AppConfigHolder
import app.cytezo.FieldLayout
import sport.incidents.IncidentType
import app.sport.SportModule
import app.sport.status.EventStageType
import app.sport.status.EventStatus
import app.sport.status.Sport
import config.DrawPossibility
import config.SportConfig
import valvano.components.model.AttributedImageModel
import match.detail.SummaryType
import notifications.EventTab
import notifications.NotificationInfo

internal class SoccerSetup : SportModule() {
    override fun contribute(builder: SportConfig.Builder) {
        builder.sport = Sport.Soccer
        // No other setup here sets drawPossibility; they leave the builder's default.
        builder.drawPossibility = DrawPossibility.POSSIBLE
        builder.resourcesBuilder.sportIcon = AppConfigHolder.instance.icons.soccerIcon

        builder.namesBuilder.let { name ->
            name.name =  name.strings.soccerName
            name.menuName =  name.strings.soccerMenuName
            name.bottomBarStandingsName = name.strings.bottomBarStandingsName
            // Extratime, Penalty, AfterET and AfterPen each get both a full and a short name.
            name.eventStageNamesBuilder.let { stage ->
                stage.names[EventStatus.Extratime] = stage.strings.soccerExtratimeName
                stage.names[EventStatus.Penalty] = stage.strings.soccerPenaltyName
                stage.names[EventStatus.AfterET] = stage.strings.soccerAfterExtratimeName
                stage.names[EventStatus.AfterPen] = stage.strings.soccerAfterPenaltyName

                stage.shortNames[EventStatus.Extratime] = stage.strings.soccerExtratimeShortName
                stage.shortNames[EventStatus.Penalty] = stage.strings.soccerPenaltyShortName
                stage.shortNames[EventStatus.AfterET] = stage.strings.soccerAfterExtratimeShortName
                stage.shortNames[EventStatus.AfterPen] = stage.strings.soccerAfterPenaltyShortName
            }
        }
        // Each incident type maps to an image plus a tint. The primary colour tints goal,
        // assistance, penalty kick, penalty scored and goal disallowed; the other entries pass
        // null.
        builder.incidentIconResolverBuilder.let { resolver ->
            resolver.icons[IncidentType.GOAL] =
                AttributedImageModel(
                    image = AppConfigHolder.instance.icons.goalIcon,
                    tint = AppConfigHolder.instance.colors.primaryColor(),
                )
            resolver.icons[IncidentType.OWN_GOAL] =
                AttributedImageModel(image = AppConfigHolder.instance.icons.ownGoalIcon, tint = null)
            resolver.icons[IncidentType.ASSISTANCE] =
                AttributedImageModel(
                    image = AppConfigHolder.instance.icons.assistanceIcon,
                    tint = AppConfigHolder.instance.colors.primaryColor())
            // Substitution in and out share one icon and differ only in their incident type key.
            resolver.icons[IncidentType.SUBSTITUTION_IN] =
                AttributedImageModel(image = AppConfigHolder.instance.icons.substitutionIcon, tint = null)
            resolver.icons[IncidentType.SUBSTITUTION_OUT] =
                AttributedImageModel(image = AppConfigHolder.instance.icons.substitutionIcon, tint = null)
            resolver.icons[IncidentType.RED_CARD] =
                AttributedImageModel(image = AppConfigHolder.instance.icons.redCardIcon, tint = null)
            resolver.icons[IncidentType.YELLOW_CARD] =
                AttributedImageModel(image = AppConfigHolder.instance.icons.yellowCardIcon, tint = null)
            resolver.icons[IncidentType.VIRTUAL_YELLOW_RED_CARD] =
                AttributedImageModel(image = AppConfigHolder.instance.icons.virtualYellowRedCardIcon, tint = null)
            // Penalty kick and penalty scored share the tinted penalty icon, while a missed
            // penalty has its own icon with no tint.
            resolver.icons[IncidentType.PENALTY_KICK] =
                AttributedImageModel(
                    image = AppConfigHolder.instance.icons.penaltyIcon,
                    tint = AppConfigHolder.instance.colors.primaryColor())
            resolver.icons[IncidentType.PENALTY_SCORED] =
                AttributedImageModel(
                    image = AppConfigHolder.instance.icons.penaltyIcon,
                    tint = AppConfigHolder.instance.colors.primaryColor())
            resolver.icons[IncidentType.PENALTY_MISSED] =
                AttributedImageModel(image = AppConfigHolder.instance.icons.penaltyMissedIcon, tint = null)
            resolver.icons[IncidentType.GOAL_DISALLOWED] =
                AttributedImageModel(
                    image = AppConfigHolder.instance.icons.goalDisallowedIcon,
                    tint = AppConfigHolder.instance.colors.primaryColor(),
                )
        }

        // The field image comes from the cyteZo builder's own drawable set, not from the
        // AppConfigHolder icons.
        builder.cyteZoBuilder.let { cyteZoBuilder ->
            cyteZoBuilder.fieldImage =
                cyteZoBuilder.drawable.fieldImage.image
            cyteZoBuilder.fieldLayout = FieldLayout.SOCCER

            // Ratings are switched on only for the Live and Finished stage types; every other
            // stage type is outside the set.
            cyteZoBuilder.ratingsOnEventStageTypesEnabled =
                setOf(
                    EventStageType.Live,
                    EventStageType.Finished,
                )

            cyteZoBuilder.resizeFieldComponents = true
        }
        builder.detailBuilder.summaryType = SummaryType.INCIDENTS
        // The goal icon doubles as the current-score notification icon, and the name is the plain
        // current-score string rather than the alt one the rugby setups use.
        builder.notificationsBuilder.let { n ->
            n.notificationsMap[EventTab.CURRENT_SCORE] = NotificationInfo(
                n.strings.notificationStrings.currentScoreName,
                icon = AppConfigHolder.instance.icons.goalIcon,
            )
            n.notificationsMap[EventTab.EVENT_STAGE_START] = NotificationInfo(
                n.strings.notificationStrings.eventStageStartAltName,
                icon = AppConfigHolder.instance.icons.eventStageStartIcon,
            )
            // No other setup here sets playerEnabled.
            n.playerEnabled = true
        }
    }
}
