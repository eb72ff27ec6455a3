/*
 * Fills a SportConfig.Builder with hockey settings: the sport key, draw possibility, icon, names,
 * stage labels, incident icons, cyteZoBuilder field settings, an incident summary and
 * notifications. Of the modules shown, it has the fullest notification setup, adding player goal,
 * assist and penalty entries and turning player notifications on. Each setting is a plain
 * assignment, so changing one does not affect the others.
 */
package app.eventconfig

import app.cytezo.FieldLayout
import app.sport.SportModule
import app.sport.status.EventStageType
import app.sport.status.EventStatus
import app.sport.status.Sport
import config.DrawPossibility
import config.SportConfig
import match.detail.SummaryType
import valvano.components.model.AttributedImageModel
import notifications.NotificationInfo
import notifications.EventTab as EventNotificationType
import app.config.AppConfigHolder
import sport.incidents.IncidentType

class HockeyEventConfig : SportModule() {
	override fun contribute(builder: SportConfig.Builder) {
		with(builder) {
			sport = Sport.Hockey

			// Among the modules shown, only this one sets drawPossibility.
			drawPossibility = DrawPossibility.POSSIBLE

			resourcesBuilder.sportIcon = AppConfigHolder.images().hockeySport()

			with(namesBuilder) {
				name = strings.hockeyName()
				menuName = strings.hockeyMenuName()
				bottomBarStandingsName = strings.standings()

				// Both maps get the same four statuses, so long and short labels exist for each of
				// them.
				with(eventStageNamesBuilder) {
					names[EventStatus.Extratime] = strings.hockeyExtraTime()
					names[EventStatus.Penalty] = strings.hockeyPenalties()
					names[EventStatus.AfterET] = strings.hockeyAfterExtraTime()
					names[EventStatus.AfterPen] = strings.hockeyAfterPenalties()

					shortNames[EventStatus.Extratime] = strings.hockeyExtraTimeShort()
					shortNames[EventStatus.Penalty] = strings.hockeyPenaltiesShort()
					shortNames[EventStatus.AfterET] = strings.hockeyAfterExtraTimeShort()
					shortNames[EventStatus.AfterPen] = strings.hockeyAfterPenaltiesShort()
				}

				standingTabNamesBuilder.overall = strings.standingsTable
			}

			// These are the same six incident types that floorball registers; goal, assist and
			// disallowed goal carry the scoring attributes, while substitutions and missed
			// penalties pass null.
			incidentIconResolverBuilder.icons.apply {
				put(IncidentType.GOAL, AttributedImageModel(AppConfigHolder.images().hockeyGoal(), AppConfigHolder.iconAttributes().scoring()))
				put(IncidentType.ASSISTANCE, AttributedImageModel(AppConfigHolder.images().assistance(), AppConfigHolder.iconAttributes().scoring()))
				put(IncidentType.SUBSTITUTION_OUT, AttributedImageModel(AppConfigHolder.images().substitution(), null))
				put(IncidentType.SUBSTITUTION_IN, AttributedImageModel(AppConfigHolder.images().substitution(), null))
				put(IncidentType.GOAL_DISALLOWED, AttributedImageModel(AppConfigHolder.images().goalDisallowed(), AppConfigHolder.iconAttributes().scoring()))
				put(IncidentType.PENALTY_MISSED, AttributedImageModel(AppConfigHolder.images().penaltyMissed(), null))
			}

			// Field settings: the field image comes from the hockey drawable and is paired with
			// the hockey layout.
			with(cyteZoBuilder) {
				fieldImage = drawable.hockey().field()
				fieldLayout = FieldLayout.HOCKEY
				// The set holds a single stage type, Finished; no other stage type is in it.
				ratingsOnEventStageTypesEnabled = setOf(EventStageType.Finished)
				// Set explicitly to false here.
				denseFieldIncidents = false
			}

			detailBuilder.summaryType = SummaryType.INCIDENTS

			// Six tabs are registered: three event-level tabs and three player tabs.
			with(notificationsBuilder) {
				notificationsMap[EventNotificationType.CURRENT_SCORE] = NotificationInfo(strings.notificationTitles().goal(), AppConfigHolder.images().hockeyGoal())
				notificationsMap[EventNotificationType.EVENT_STAGE_END] = NotificationInfo(strings.notificationTitles().periodEnd(), AppConfigHolder.images().eventStageEnd())
				notificationsMap[EventNotificationType.EVENT_STAGE_START] = NotificationInfo(strings.notificationTitles().periodStart(), AppConfigHolder.images().goalDisallowed())
				// PLAYER_GOAL reuses the same title and hockey goal image as CURRENT_SCORE.
				notificationsMap[EventNotificationType.PLAYER_GOAL] = NotificationInfo(strings.notificationTitles().goal(), AppConfigHolder.images().hockeyGoal())
				notificationsMap[EventNotificationType.PLAYER_ASSIST] = NotificationInfo(strings.notificationTitles().assist(), AppConfigHolder.images().assistance())
				notificationsMap[EventNotificationType.PLAYER_PENALTY] = NotificationInfo(strings.notificationTitles().penalty(), AppConfigHolder.images().goalDisallowed())
				// Set to true so the player tabs above go with player notifications turned on;
				// golf and horse racing set it to false.
				playerEnabled = true
			}
		}
	}
}
