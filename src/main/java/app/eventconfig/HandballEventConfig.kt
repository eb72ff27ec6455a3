/*
 * Fills a SportConfig.Builder with handball settings: the sport key, icon, names, extra-time and
 * penalty stage labels, three incident icons, a cyteZoBuilder field variant and a stage-start
 * notification. It does not assign detailBuilder.summaryType, so that setting stays as the builder
 * holds it.
 */
package app.eventconfig

import app.sport.SportModule
import app.sport.status.EventStatus
import app.sport.status.Sport
import config.SportConfig
import valvano.components.model.AttributedImageModel
import notifications.NotificationInfo
import notifications.EventTab as EventNotificationType
import app.config.AppConfigHolder
import sport.incidents.IncidentType

class HandballEventConfig : SportModule() {
	override fun contribute(builder: SportConfig.Builder) {
		with(builder) {
			sport = Sport.Handball
			resourcesBuilder.sportIcon = AppConfigHolder.images().handballSport()

			with(namesBuilder) {
				name = strings.handballName()
				menuName = strings.handballMenuName()
				bottomBarStandingsName = strings.standings()

				// Each of the four statuses gets a handball label in both the long map and the
				// short map.
				with(eventStageNamesBuilder) {
					names[EventStatus.Extratime] = strings.handballExtraTime()
					names[EventStatus.Penalty] = strings.handballPenalties()
					names[EventStatus.AfterET] = strings.handballAfterExtraTime()
					names[EventStatus.AfterPen] = strings.handballAfterPenalties()

					shortNames[EventStatus.Extratime] = strings.handballExtraTimeShort()
					shortNames[EventStatus.Penalty] = strings.handballPenaltiesShort()
					shortNames[EventStatus.AfterET] = strings.handballAfterExtraTimeShort()
					shortNames[EventStatus.AfterPen] = strings.handballAfterPenaltiesShort()
				}
			}

			// Only goals and yellow and red cards get icons here, and only the goal carries the
			// scoring attributes.
			incidentIconResolverBuilder.icons.apply {
				put(IncidentType.GOAL, AttributedImageModel(AppConfigHolder.images().handballGoal(), AppConfigHolder.iconAttributes().scoring()))
				put(IncidentType.YELLOW_CARD, AttributedImageModel(AppConfigHolder.images().yellowCard(), null))
				put(IncidentType.RED_CARD, AttributedImageModel(AppConfigHolder.images().redCard(), null))
			}

			// Among the modules shown, only this one sets fieldVariant; it configures
			// cyteZoBuilder with nothing else.
			cyteZoBuilder.fieldVariant = 1

			// The only notification tab registered for handball is stage start.
			with(notificationsBuilder) {
				notificationsMap[EventNotificationType.EVENT_STAGE_START] = NotificationInfo(strings.notificationTitles().halfStart(), AppConfigHolder.images().goalDisallowed())
			}
		}
	}
}
