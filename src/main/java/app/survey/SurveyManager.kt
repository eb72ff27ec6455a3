package app.survey

import android.app.Application
import app.analytics2.AnalyticsLogger
import app.config.AppConfig
import app.config.BuildConfigInfoProvider
import app.consent6.AppVersion
import app.datastore.SettingsRepository
import app.log.LogHub
import app.tracking2.Tracker
import app.user3.UserRepository

/**
 * The in-app survey service behind the app's Tracker. The survey SDK is not part of this build, so
 * this is a plain stand-in: no survey is ever shown and every call does nothing.
 */
class SurveyManager(
    private val application: Application,
    private val config: AppConfig,
    private val analytics: AnalyticsLogger,
    private val logger: LogHub,
    private val userRepository: UserRepository,
    private val settingsRepository: SettingsRepository,
    private val packageVersion: AppVersion,
    private val usageTracker: UsageTracker,
    private val buildConfigInfoProvider: BuildConfigInfoProvider,
) : Tracker {
    override fun trackScreen(screenName: String?) {}
    override fun show() {}
    override fun hide() {}
    override fun pause() {}
    override fun trackEvent(eventName: String?) {}
    override fun resume() {}
    override fun destroy() {}
    override fun load() {}
    override fun setUserId(watchedUserId: String?) {}
    override fun init() {}
    override fun release() {}
    override fun reportError(message: String?, errorCode: Int) {}
    override fun setOrientation(orientation: Int) {}
    override fun attach(activity: android.app.Activity?) {}
    override fun start() {}
    override fun setMuted(mute: Boolean) {}
    override fun setEnabled(b: Boolean) {}
}
