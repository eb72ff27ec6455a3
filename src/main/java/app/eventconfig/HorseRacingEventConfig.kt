/*
 * Fills a SportConfig.Builder with horse-racing settings: the sport key, icon and names,
 * event-list participants without images and an unknown-image placeholder. It adds no stage names,
 * incident icons or notification entries.
 */
package app.eventconfig

import app.sport.SportModule
import app.sport.status.Sport
import config.SportConfig
import eu.ralravik.multiplatform.repository.model.image.Image
import app.config.AppConfigHolder

class HorseRacingEventConfig : SportModule() {
	override fun contribute(builder: SportConfig.Builder) {
		with(builder) {
			sport = Sport.HorseRacing

			resourcesBuilder.sportIcon = AppConfigHolder.images().horseRacingSport()

			with(namesBuilder) {
				name = strings.horseRacingName()
				menuName = strings.horseRacingMenuName()
				bottomBarStandingsName = strings.horseRacingStandings()
			}

			eventListBuilder.participantsBuilder.imagesEnabled = false

			participantImagePlaceholder = Image.Placeholder.UNKNOWN

			// Turns off both detailed notification settings and player notifications without
			// registering any notification entries.
			with(notificationsBuilder) {
				detailedNotificationSettingsEnabled = false
				playerEnabled = false
			}
		}
	}
}
