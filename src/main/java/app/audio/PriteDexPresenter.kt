/*
 * Presents audio-commentary state as an alert. Style, text and icon come from the lateinit
 * priteDexModel, the injected Config and the clock. Only isVisible checks that priteDexModel is
 * initialized, so both lateinit properties must be assigned before any other member is used.
 */
package app.audio

import app.alerts.AlertModel
import app.time.Clock
import app.time.ClockSync
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config

class PriteDexPresenter(private val allowVisible: Boolean, private val currentTime: Clock = ClockSync) :
        AlertModel, KoinComponent {

    lateinit var priteDexModel: PriteDexModel
    lateinit var priteDexCallbacks: AudioListener

    private val settings: Config by inject()

    override fun getStyle(): AlertModel.Style = if (isLive) AlertModel.Style.LIVE else AlertModel.Style.INFO

    /**
     * Subtracts 300,000 ms; for example, a start of 1,000,000 gives 700,000.
     */
    fun Long.withFiveMinuteMargin() = this - (5*60*1000)

    override fun getText(): String {
        // Until the margin is reached, the start time minus five minutes replaces %s in the
        // template; afterwards the text depends on whether audio is playing.
        return if (isEnabled) {
            val resource = if (priteDexModel.isPlaying)
                settings.stringResources.audioLiveText
            else
                settings.stringResources.audioInfoText
            settings.stringResources.getString(resource)
        } else {
            settings.stringResources
                    .getString(settings.stringResources.audioTemplate)
                    .replace(
                            "%s",
                            app.time.DateFormatter2.TimeFormat.instance.formatMillis(priteDexModel.eventStartTimeInMillis.withFiveMinuteMargin(), currentTime.timeZoneProvider),
                            false
                    )
        }
    }

    /**
     * This is true once enabled even if the model isn't live, so the style turns LIVE five minutes
     * before the start.
     */
    val isLive get() = priteDexModel.isLive || isEnabled

    override fun getIcon() = if (priteDexModel.isPlaying) app.config.AppConfigHolder.instance.config.liveIcon else app.config.AppConfigHolder.instance.config.infoIcon

    override fun isVisible(): Boolean {
        // An unfinished event that has audio is shown; a finished one is shown only while its
        // audio is playing.
        return if (allowVisible && this::priteDexModel.isInitialized && priteDexModel.hasAudioComment) {
            if (!priteDexModel.isFinished) {
                true
            } else {
                priteDexModel.isPlaying
            }
        } else {
            false
        }
    }

    /**
     * Turns true five minutes before the event start; requires priteDexModel to be set.
     */
    override fun isEnabled() = currentTime.currentTimeMillis() >= priteDexModel.eventStartTimeInMillis.withFiveMinuteMargin()

    companion object
}
