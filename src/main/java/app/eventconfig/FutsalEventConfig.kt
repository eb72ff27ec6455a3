/*
 * Fills a SportConfig.Builder with futsal settings when contribute is called: the sport key and
 * icon, names, extra-time and penalty stage labels, incident icons, an incident-based summary and
 * two notification entries. It follows the same nested with and apply pattern as the other sport
 * modules in this document. It also adds card and own-goal incident icons.
 */
package app.eventconfig

import app.sport.SportModule
import app.sport.status.EventStatus
import app.sport.status.Sport
import config.SportConfig
import match.detail.SummaryType
import valvano.components.model.AttributedImageModel
import notifications.NotificationInfo
import notifications.EventTab as EventNotificationType
import app.config.AppConfigHolder
import sport.incidents.IncidentType

class FutsalEventConfig : SportModule() {
	override fun contribute(builder: SportConfig.Builder) {
		with(builder) {
			sport = Sport.Futsal
			resourcesBuilder.sportIcon = AppConfigHolder.images().futsalSport()

			with(namesBuilder) {
				name = strings.futsalName()
				menuName = strings.futsalMenuName()
				bottomBarStandingsName = strings.standings()

				with(eventStageNamesBuilder) {
					// These are the four statuses the other modules label here, each given futsal
					// text in both the long map and the short map.
					names[EventStatus.Extratime] = strings.futsalExtraTime()
					names[EventStatus.Penalty] = strings.futsalPenalties()
					names[EventStatus.AfterET] = strings.futsalAfterExtraTime()
					names[EventStatus.AfterPen] = strings.futsalAfterPenalties()

					shortNames[EventStatus.Extratime] = strings.futsalExtraTimeShort()
					shortNames[EventStatus.Penalty] = strings.futsalPenaltiesShort()
					shortNames[EventStatus.AfterET] = strings.futsalAfterExtraTimeShort()
					shortNames[EventStatus.AfterPen] = strings.futsalAfterPenaltiesShort()
				}
			}

			// Nine incident types get icons here; only GOAL carries the scoring attributes, and
			// every other entry passes null attributes.
			incidentIconResolverBuilder.icons.apply {
				put(IncidentType.GOAL, AttributedImageModel(AppConfigHolder.images().futsalGoal(), AppConfigHolder.iconAttributes().scoring()))
				put(IncidentType.OWN_GOAL, AttributedImageModel(AppConfigHolder.images().ownGoal(), null))
				put(IncidentType.SUBSTITUTION_IN, AttributedImageModel(AppConfigHolder.images().substitution(), null))
				put(IncidentType.SUBSTITUTION_OUT, AttributedImageModel(AppConfigHolder.images().substitution(), null))
				put(IncidentType.RED_CARD, AttributedImageModel(AppConfigHolder.images().redCard(), null))
				put(IncidentType.YELLOW_CARD, AttributedImageModel(AppConfigHolder.images().yellowCard(), null))
				put(IncidentType.VIRTUAL_YELLOW_RED_CARD, AttributedImageModel(AppConfigHolder.images().yellowRedCard(), null))
				// PENALTY_KICK and PENALTY_MISSED share one image, so the two incidents look alike
				// in the incident list.
				put(IncidentType.PENALTY_KICK, AttributedImageModel(AppConfigHolder.images().penaltyMissed(), null))
				put(IncidentType.PENALTY_MISSED, AttributedImageModel(AppConfigHolder.images().penaltyMissed(), null))
			}

			detailBuilder.summaryType = SummaryType.INCIDENTS

			// Only score and stage-start tabs are registered here; unlike floorball and hockey, no
			// EVENT_STAGE_END entry is added.
			with(notificationsBuilder) {
				notificationsMap[EventNotificationType.CURRENT_SCORE] = NotificationInfo(strings.notificationTitles().goal(), AppConfigHolder.images().futsalGoal())
				notificationsMap[EventNotificationType.EVENT_STAGE_START] = NotificationInfo(strings.notificationTitles().halfStart(), AppConfigHolder.images().goalDisallowed())
			}

		}
	}
}
