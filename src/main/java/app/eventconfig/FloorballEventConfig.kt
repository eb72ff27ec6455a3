/*
 * Fills a SportConfig.Builder with floorball settings when contribute is called: the sport key and
 * icon, menu and standings names, long and short labels for the extra-time and penalty stages,
 * incident icons, an incident-based match summary and notification titles with images. All the
 * work is assignment into the builder's sub-builders and maps inside nested with and apply scopes,
 * so each unqualified name goes to the innermost receiver that has it.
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

class FloorballEventConfig : SportModule() {
	override fun contribute(builder: SportConfig.Builder) {
		// Every bare assignment below lands on this builder or on one of its sub-builders, which
		// are filled in place; contribute returns nothing.
		with(builder) {
			sport = Sport.Floorball

			resourcesBuilder.sportIcon = AppConfigHolder.images().floorballSport()

			with(namesBuilder) {
				name = strings.floorballName()
				menuName = strings.floorballMenuName()
				bottomBarStandingsName = strings.standings()

				with(eventStageNamesBuilder) {
					// Long and short labels go into two separate maps keyed by the same four
					// EventStatus values, so each status added here needs an entry in both.
					names[EventStatus.Extratime] = strings.floorballExtraTime()
					names[EventStatus.Penalty] = strings.floorballPenalties()
					names[EventStatus.AfterET] = strings.floorballAfterExtraTime()
					names[EventStatus.AfterPen] = strings.floorballAfterPenalties()

					shortNames[EventStatus.Extratime] = strings.floorballExtraTimeShort()
					shortNames[EventStatus.Penalty] = strings.floorballPenaltiesShort()
					shortNames[EventStatus.AfterET] = strings.floorballAfterExtraTimeShort()
					shortNames[EventStatus.AfterPen] = strings.floorballAfterPenaltiesShort()
				}

				standingTabNamesBuilder.overall = strings.standingsTable
			}

			// Entries are keyed by IncidentType, so a second put for the same type would keep only
			// the last image; scoring incidents carry the scoring icon attributes and the rest
			// pass null.
			incidentIconResolverBuilder.icons.apply {
				put(IncidentType.GOAL, AttributedImageModel(AppConfigHolder.images().floorballGoal(), AppConfigHolder.iconAttributes().scoring()))
				put(IncidentType.ASSISTANCE, AttributedImageModel(AppConfigHolder.images().assistance(), AppConfigHolder.iconAttributes().scoring()))
				put(IncidentType.SUBSTITUTION_OUT, AttributedImageModel(AppConfigHolder.images().substitution(), null))
				put(IncidentType.SUBSTITUTION_IN, AttributedImageModel(AppConfigHolder.images().substitution(), null))
				put(IncidentType.GOAL_DISALLOWED, AttributedImageModel(AppConfigHolder.images().goalDisallowed(), AppConfigHolder.iconAttributes().scoring()))
				put(IncidentType.PENALTY_MISSED, AttributedImageModel(AppConfigHolder.images().penaltyMissed(), null))
			}

			detailBuilder.summaryType = SummaryType.INCIDENTS

			with(notificationsBuilder) {
				// Keyed by notification tab; floorball registers score, stage end and stage start.
				notificationsMap[EventNotificationType.CURRENT_SCORE] = NotificationInfo(strings.notificationTitles().goal(), AppConfigHolder.images().floorballGoal())
				notificationsMap[EventNotificationType.EVENT_STAGE_END] = NotificationInfo(strings.notificationTitles().periodEnd(), AppConfigHolder.images().eventStageEnd())
				notificationsMap[EventNotificationType.EVENT_STAGE_START] = NotificationInfo(strings.notificationTitles().periodStart(), AppConfigHolder.images().goalDisallowed())
			}
		}
	}
}
