/*
 * Fills a SportConfig.Builder with golf settings: the sport key, icon and names, event-list
 * participants without images, an unknown-image placeholder, a golf summary type, a summary label
 * and race start and end notifications. Unlike the incident-based sports, it sets no stage names
 * or incident icons.
 */
package app.eventconfig

import app.sport.SportModule
import app.sport.status.Sport
import config.SportConfig
import eu.ralravik.multiplatform.repository.model.image.Image
import notifications.NotificationInfo
import notifications.NotificationGroup
import app.config.AppConfigHolder
import translates.Translates
import match.detail.SummaryType

class GolfEventConfig : SportModule() {
	override fun contribute(builder: SportConfig.Builder) {
		with(builder) {
			sport = Sport.Golf

			resourcesBuilder.sportIcon = AppConfigHolder.images().golfSport()

			with(namesBuilder) {
				name = strings.golfName()
				menuName = strings.golfMenuName()
				bottomBarStandingsName = strings.golfStandings()
			}

			// Participant images are turned off in event lists, and the placeholder below applies
			// wherever a participant image is still needed.
			eventListBuilder.participantsBuilder.imagesEnabled = false

			participantImagePlaceholder = Image.Placeholder.UNKNOWN

			detailBuilder.summaryType = SummaryType.GOLF

			with(translatesBuilder) {
				labels[Translates.OddsButtonLabel.SUMMARY] = strings.golfSummary()
			}

			// Golf uses the group-keyed notificationGroupsMap, not the tab-keyed notificationsMap.
			with(notificationsBuilder) {
				notificationGroupsMap[NotificationGroup.RACE_START] = NotificationInfo(strings.notificationTitles().raceStart(), AppConfigHolder.images().raceStart())
				notificationGroupsMap[NotificationGroup.RACE_END] = NotificationInfo(strings.notificationTitles().raceEnd(), AppConfigHolder.images().raceEnd())
			}

			// Set outside the with block, but it reaches the same notificationsBuilder.
			notificationsBuilder.playerEnabled = false
		}
	}
}
