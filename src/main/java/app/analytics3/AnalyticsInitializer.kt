/*
 * Reports user state, app settings, notification channel states and saved-item counts to the
 * analytics logger. sendUserProperties is the entry point: it reads config, settings and the
 * current user, calls trackNotificationChannel for two channels (three when text-to-speech is
 * enabled), then calls sendMyItemsCounts. trackNotificationChannel logs nothing for a channel that
 * does not exist. isChannelEnabled decides the flag value for channels that do.
 */
package app.analytics3

import android.app.NotificationChannel
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.config.AppConfig
import app.feature.BreakingNewsSettingsController
import app.feature.TabProvider
import app.feature.MyTeamsStorage
import eu.ralravik.RalraVik_cz.MyGamesCache
import database2.ChannelConstants as NotificationChannelIds
import app.push3.NotificationChannelManager
import app.rows.SortOption
import app.settings.sort.Settings2
import app.settings.sort.Settings2.SettingKey
import app.tts.TtsSetting
import app.user3.User
import app.user3.UserRepository

class AnalyticsInitializer(
	private val notificationManagerWrapper: NotificationChannelManager,
	private val breakingNewsChangeHandler: BreakingNewsSettingsController,
	private val config: AppConfig,
	private val analytics: AnalyticsLogger,
	private val settings: Settings2,
	private val userRepository: UserRepository,
	private val myPlayers: TabProvider
) {
	fun trackNotificationChannel(
		id: String
	) {
		val channel: NotificationChannel? = notificationManagerWrapper.getChannel(id)
		if (channel != null) {
			// Turns the channel id into a flag name, e.g. "ralravik-audio-comments-channel-id"
			// becomes "ralravik_audio_comments_channel_id" and then "ralravik_audio_comments". A
			// channel that does not exist logs nothing.
			analytics.logFlag(id.replace('-', '_')
				.replace("_channel_id", ""), isChannelEnabled(channel))
		}
	}

	fun isChannelEnabled(
		channel: NotificationChannel
	): Boolean {
		// Only an importance above zero counts as enabled. A channel the user has blocked has
		// importance 0 (IMPORTANCE_NONE), so it logs false.
		return 0 < channel.importance
	}

	fun sendMyItemsCounts() {
		analytics.logCount("my_games_count", MyGamesCache.getCount())
		analytics.logCount("my_teams_count", MyTeamsStorage.getInstance().teamCount)
		// The players count is reported by the tab provider itself, not through the analytics
		// logger used here.
		myPlayers.reportPlayersCount()
	}

	fun sendUserProperties(
		analyticsConsent: Boolean,
		analyticsAppInstanceId: String,
		firebaseInstallationId: String
	) {
		analytics.logCount("project_id", config.project.id)
		val user: User? = userRepository.getCurrentUser()
		// When no user is signed in, null is passed, and "is_logged" below logs false.
		analytics.logScreen(user?.id)
		analytics.logFlag("is_logged", user != null)
		analytics.logCount("sett_sport_default", settings.getInt(SettingKey.DEFAULT_SPORT))
		analytics.logEvent("sett_order_by", SortOption.getCurrent().getSorter().name)
		analytics.logFlag("sett_notif_sys_enabled", notificationManagerWrapper.isEnabled())
		analytics.logFlag("sett_odds_enabled", settings.getBoolean(SettingKey.ODDS_IN_LIST))
		trackNotificationChannel(NotificationChannelIds.sportChannelId)
		trackNotificationChannel("ralravik-audio-comments-channel-id")
		if (config.features.textToSpeechEnabled) {
			analytics.logFlag("tts_enabled", settings.getBoolean(SettingKey.TEXT_TO_SPEECH))
			val soundSettingValue: Int = settings.getInt(SettingKey.TEXT_TO_SPEECH_TYPE)
			// The stored integer is mapped to a TtsSetting, and the name of its audio type is
			// logged.
			analytics.logEvent("tts_audio_type", TtsSetting.fromValue(soundSettingValue).audioType.name)
			// Example: "ralravik-sport-channel-id-tts" becomes "ralravik_sport_channel_id_tts" and
			// then "ralravik_sport_tts", because the "_channel_id" part is removed wherever it
			// appears.
			trackNotificationChannel("ralravik-sport-channel-id-tts")
		}
		breakingNewsChangeHandler.updateBreakingNewsSetting(config.features.breakingNews)
		sendMyItemsCounts()
		if (config.features.legalAgeCheckEnabled.get()) {
			analytics.logFlag("set_legal_age",
				java.lang.Boolean.TRUE == config.features.legalAgeConfirmed.get())
		} else {
			// When the age check is off, the same key is still logged, with a null value.
			analytics.logEvent("set_legal_age", null)
		}
		val darkModeSetting: Int? = settings.getInt(SettingKey.DARK_MODE)
		// Only the stored value 1 logs false. Any other value, including null, logs true.
		analytics.logFlag("sett_dark_mode_enabled", 1 != darkModeSetting)
		analytics.setStringParam(AnalyticsEvent.AnalyticsParam.GEO_IP, config.geoLocation.countryCode)
		analytics.logEvent("geo_ip", config.geoLocation.geoIp)
		// Both instance ids are logged as null unless consent is given.
		val faceInstanceId: String? = if (analyticsConsent) firebaseInstallationId else null
		analytics.logEvent("fb_instance_id", faceInstanceId)
		analytics.logEvent("ga4_instance_id", if (analyticsConsent) analyticsAppInstanceId else null)
	}
}
