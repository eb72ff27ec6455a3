/*
 * Manages audio comment playback for one event at a time. The event id, audio comment urls and
 * title live in a MutableLiveData exposed as playingFlow. Each change made by play or clearState
 * is also written to the preferences store under three keys, so a new instance starts from the
 * last saved state. play publishes that state, starts PriteDexService and pushes a PLAYING model
 * to the shared state holder, while stopPlayback clears all of it and stops the service. Because
 * LiveData.setValue is used, play, stopPlayback and clearState must run on the main thread.
 */
package app.pritedex

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.audio.PriteDexData
import core.AudioCommentsManager
import app.coroutines.CoroutineDispatchers
import app.config.AppConfig
import app.feature.ResourceIds
import app.feature.ResourceIds2
import app.navigation6.SportType
import app.notification2.PendingIntentFactory
import app.preferences2.PreferencesStore
import app.scoring.AudioState
import app.sharing.AppLinkBuilder
import app.tracking2.Tracker
import app.user3.UserRepository
import audio.BelreRelController
import audio.StateHolder
import belrerel.BelreRelModel
import eu.ralravik.RalraVik_cz.SplashScreenActivity
import eu.ralravik.player.feature.priteDex.PriteDexService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import translation.StringResolver

/**
 * The launcher decides where the logout watcher runs; by default it launches the block in a new
 * CoroutineScope built on dispatchers.background().
 */
class PriteDexManager(
    private val dataStorage: PreferencesStore,
    translate: StringResolver,
    analytics: AnalyticsLogger,
    context: Context,
    config: AppConfig,
    surveyManager: Tracker,
    userRepository: UserRepository,
    appLinksEntityResolver: AppLinkBuilder,
    dispatchers: CoroutineDispatchers,
    launcher: (suspend CoroutineScope.() -> Unit) -> Unit = { block ->
        CoroutineScope(
            dispatchers.background()
        ).launch(block = block)
    },
    pendingIntentFactory: PendingIntentFactory = PendingIntentFactory,
    belreRelPlayerStateManager: StateHolder
) : AudioCommentsManager {
    private val analytics: AnalyticsLogger
    private val appLinksEntityResolver: AppLinkBuilder
    private val belreRelPlayerStateManager: StateHolder
    private val config: AppConfig
    private val context: Context
    private val CHANNEL_ID: String = "ralravik-audio-comments-channel-id"
    override val iconRes: Int
    override val labelRes: Int
    private val pendingIntentFactory: PendingIntentFactory
    private val playerState: MutableLiveData<PriteDexData?>
    override val playingFlow: Flow<PriteDexData?>
    private val STOP_ACTION: String = "eu.ralravik.stopAudioComment"
    override val subtitle: String
    override val title: String
    private val surveyManager: Tracker
    private var currentIndex = 0
    private val userRepository: UserRepository

    /**
     * The player state (event id, audio comment urls and notification title) is held in LiveData
     * and mirrored to the data storage, from which it is restored here.
     */
    init {
        this.title = translate.getTranslation(ResourceIds2.priteDexTitle)
        this.iconRes = ResourceIds.priteDexIcon
        this.labelRes = ResourceIds.priteDexLabel
        this.subtitle = translate.getTranslation(ResourceIds2.priteDexSubtitle)

        this.config = config
        this.surveyManager = surveyManager
        this.userRepository = userRepository
        this.appLinksEntityResolver = appLinksEntityResolver
        this.pendingIntentFactory = pendingIntentFactory
        this.belreRelPlayerStateManager = belreRelPlayerStateManager
        this.analytics = analytics
        this.context = context
        val storedEventId = dataStorage.getString(EVENT_ID_KEY, "")
        // An empty stored id, as written by clearState, is read back as null, so a stopped player
        // restores as not playing. The title is not mapped this way and restores as "", which
        // getPlayingTitle returns just as it would for null.
        val dataStorageEventId = if (storedEventId == "") null else storedEventId
        val dataStorageIds = dataStorage.getStringList(AUDIO_COMMENT_URLS_KEY, emptyList())
        val dataStorageTitle = dataStorage.getString(NOTIFICATION_TITLE_KEY, "")
        // The tournament title is never persisted, so the restored state has null in that slot
        // even if play had set it.
        this.playerState = MutableLiveData<PriteDexData?>(
            PriteDexData(dataStorageEventId, dataStorageIds, dataStorageTitle, null)
        )
        // Stop playback when the user logs out and the config asks for it.
        launcher {
            // drop(1) skips the first value the flow emits, so only later user-state changes can
            // stop playback. For example, logging out while an event plays with login required
            // clears the state and stops the service.
            this@PriteDexManager.userRepository.observeUserState().drop(1).collect { userState ->
                if (userState.user == null &&
                    this@PriteDexManager.config.features.isPriteDexLoginRequired
                ) {
                    // stopPlayback calls LiveData.setValue, which only accepts main-thread calls,
                    // so the collector switches dispatchers before it reads the id and stops.
                    withContext(dispatchers.main()) {
                        val eventId = getPlayingEventId()
                        if (eventId != null) {
                            stopPlayback(eventId, null)
                        }
                    }
                }
            }
        }
        this.playingFlow = this.playerState.asFlow()
    }

    override fun channelId(): String {
        return CHANNEL_ID
    }

    override fun stopAction(): String {
        return STOP_ACTION
    }

    // Builds a stop request for the service: the intent carries STOP_ACTION, and FLAG_IMMUTABLE
    // prevents whoever fires the PendingIntent from altering it.
    override fun createServiceIntent(): PendingIntent {
        val stopIntent = Intent(context, PriteDexService::class.java)
        stopIntent.setAction(this.stopAction())
        val contentIntent = PendingIntent.getService(
            context, 0, stopIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
        return contentIntent
    }

    override fun createRecreateIntent(): PendingIntent {
        // setPackage limits this implicit broadcast to receivers in this app's own package.
        val recreateIntent = Intent("eu.ralravik.RECREATE_AUDIO_NOTIFICATION")
        recreateIntent.setPackage(context.getPackageName())
        return pendingIntentFactory.createBroadcastPendingIntent(context, 123, recreateIntent)
    }

    override fun createContentIntent(time: Long): PendingIntent {
        val contentIntent = Intent(context, SplashScreenActivity::class.java)
        contentIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // The event id comes from the preferences store, not the LiveData. An empty string means
        // no event, and then the intent only reopens SplashScreenActivity; otherwise it becomes an
        // ACTION_VIEW of the event-detail link for that id.
        val eventId = dataStorage.getString(EVENT_ID_KEY, "").takeIf { it.isNotEmpty() }
        if (eventId != null) {
            contentIntent.setData(
                Uri.parse(
                    appLinksEntityResolver.buildLink(
                        SportType.EVENT_DETAIL,
                        eventId
                    )
                )
            )
            contentIntent.setAction(Intent.ACTION_VIEW)
        }
        return pendingIntentFactory.createActivityPendingIntent(context, -1, contentIntent)
    }

    // When nothing plays, the playing id is null, so this returns false for every event id.
    override fun isPlayingEvent(eventId: String): Boolean {
        return eventId == this.getPlayingEventId()
    }

    // This does nothing when no event is playing; otherwise the stop is logged against the given
    // section.
    override fun stopIfPlaying(section: AnalyticsEvent.Section?) {
        val playingEventId = getPlayingEventId()
        if (playingEventId != null) {
            this.stopPlayback(playingEventId, section)
        }
    }

    override fun getPlayingEventId(): String? {
        return playerState.value?.eventId
    }

    override fun getPriteDexUrls(): List<String> {
        return playerState.value?.audioCommentUrls ?: emptyList()
    }

    override fun getIsEnabled(): Boolean {
        return config.features.isPriteDexEnabled
    }

    override fun getPlayingTitle(): String {
        return playerState.value?.title ?: ""
    }

    override fun getCurrentIndex(): Int {
        return currentIndex
    }

    override fun play(model: BelreRelModel, section: AnalyticsEvent.Section?) {
        // The LiveData is updated first, and the stored urls and title are then read back from it,
        // so the preferences hold exactly what observers see.
        playerState.setValue(
            PriteDexData(
                model.eventId,
                model.urls,
                model.title,
                model.tournamentTitle
            )
        )

        // Save state for future use
        dataStorage.putString(EVENT_ID_KEY, model.eventId)
        dataStorage.putStringList(
            AUDIO_COMMENT_URLS_KEY,
            this.getPriteDexUrls()
        )
        dataStorage.putString(NOTIFICATION_TITLE_KEY, this.getPlayingTitle())

        val serviceIntent = Intent(context, PriteDexService::class.java)
        // Starts PriteDexService as a foreground service, which Android expects to call
        // startForeground soon after it starts.
        context.startForegroundService(serviceIntent)

        // section.name is sent when a section is given, otherwise the SECTION param is null;
        // stopPlayback logs the same shape with "STOP".
        analytics
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.TYPE, "PLAY")
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.EVENT_ID, model.eventId)
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.FROM, "APP")
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.SECTION, if (section != null) section.name else null)
            .trackUserProperty(AnalyticsEvent.AnalyticsEventType.AUDIO_COMMENTS)
        surveyManager.destroy()
        // The shared state holder gets a PLAYING model rebuilt with the url list just stored,
        // keeping it in step with this manager's state.
        belreRelPlayerStateManager.setState(
            BelreRelController.ModelState(
                AudioState.PLAYING,
                BelreRelModel(
                    model.eventId,
                    model.title,
                    model.tournamentTitle,
                    getPriteDexUrls(),
                    model.tooltip
                )
            )
        )
    }

    override fun stopPlayback(eventId: String, section: AnalyticsEvent.Section?) {
        // State is cleared before the service is stopped, so observers see the empty state first;
        // eventId is used only for the analytics event.
        this.clearState()
        val serviceIntent: Intent = Intent(context, PriteDexService::class.java)
        context.stopService(serviceIntent)
        analytics
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.TYPE, "STOP")
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.EVENT_ID, eventId)
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.FROM, "APP")
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.SECTION, if (section != null) section.name else null)
            .trackUserProperty(AnalyticsEvent.AnalyticsEventType.AUDIO_COMMENTS)
        surveyManager.destroy()
    }

    override fun clearState() {
        // Clears the shared holder, resets the LiveData to emptyState and writes empty values to
        // all three keys, which init reads back as no event.
        this.belreRelPlayerStateManager.setState(null)
        playerState.setValue(this.emptyState())
        dataStorage.putString(EVENT_ID_KEY, "")
        dataStorage.putStringList(
            AUDIO_COMMENT_URLS_KEY,
            listOf()
        )
        dataStorage.putString(NOTIFICATION_TITLE_KEY, "")
    }

    // Returns a fresh value with a null event id and title and no urls, the shape that clearState
    // publishes.
    fun emptyState(): PriteDexData {
        return PriteDexData(null, emptyList(), null, null)
    }

    // These are the preference keys for the persisted state: play writes them, clearState empties
    // them, and init and createContentIntent read them.
    companion object {
        private const val EVENT_ID_KEY = "eventId"
        private const val AUDIO_COMMENT_URLS_KEY = "audioCommentUrls"
        private const val NOTIFICATION_TITLE_KEY = "notificationTitle"
    }
}
