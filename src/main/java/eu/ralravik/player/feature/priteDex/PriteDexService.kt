/*
 * Runs audio comment playback as a foreground service whose URLs, playing event and notification
 * content all come from PriteDexManager. onCreate enters the foreground and initializes the
 * player. Each start command then either plays the manager's URLs or, for the stop action or an
 * empty URL list, stops the service. Each time the notification is posted, a non-exported receiver
 * is registered that reposts it on ACTION_RECREATE_NOTIFICATION. onDestroy unregisters it, clears
 * the manager's state and stops the player.
 */
package eu.ralravik.player.feature.priteDex

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import app.feature.StringIds
import app.pritedex.PriteDexManager
import app.pritedex.player.AudioCommentPlayerApi
import audioplayer.AudioCommentsBaseService
import audioplayer.ForegroundStartErrors
import javax.inject.Inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PriteDexService : AudioCommentsBaseService(), KoinComponent {

    private val notificationLazy = inject<AudioCommentPlayerApi>()

    @Inject
    lateinit var priteDexManager: PriteDexManager
    private val notificationController get() = notificationLazy.value
    @Inject
    lateinit var analytics: AnalyticsLogger

    private val recreateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            recreateNotification(this@PriteDexService)
        }
    }

    /**
     * Every text, icon and intent is read fresh from priteDexManager, so a rebuilt notification
     * shows the current playing title; the content intent gets the current time in milliseconds.
     */
    private fun buildNotification() = notificationController.buildNotification(
        context = this@PriteDexService,
        channel = priteDexManager.channelId(),
        smallIcon = priteDexManager.iconRes,
        title = priteDexManager.title,
        text = priteDexManager.getPlayingTitle(),
        onClickIntent = priteDexManager.createContentIntent(System.currentTimeMillis()),
        onDismissIntent = priteDexManager.createRecreateIntent(),
        color = getColor(StringIds.notificationColor),
        actionIcon = priteDexManager.iconRes,
        stopAudioCommentText = getString(priteDexManager.labelRes),
        onStopAudioCommentIntent = priteDexManager.createServiceIntent(),
    )

    private fun startForegroundNotification() {
        ContextCompat.registerReceiver(
            this,
            recreateReceiver,
            IntentFilter(ACTION_RECREATE_NOTIFICATION),
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
        try {
            // The media playback type is passed only from API 29; older versions get
            // FOREGROUND_SERVICE_TYPE_NONE.
            ServiceCompat.startForeground(
                this,
                NOTIFICATION_ID,
                buildNotification(),
                if (Build.VERSION.SDK_INT >= 29) {
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                } else {
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_NONE
                },
            )
        } catch (e: Exception) {
            // From API 31 only a refused foreground start is tolerated
            if (Build.VERSION.SDK_INT >= 31 && ForegroundStartErrors.isStartNotAllowed(e).not()) {
                // Below API 31 every exception from startForeground is swallowed and the service
                // keeps running.
                throw e
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        startForegroundNotification()
        notificationController.initializePlayer(this)
        // The notification for the first start command is already posted above, so onStartCommand
        // only flips this flag instead of posting again.
        started = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // runCatching ignores an exception from unregisterReceiver.
        runCatching { unregisterReceiver(recreateReceiver) }
        priteDexManager.clearState()
        notificationController.stop()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        val mediaIds = priteDexManager.getPriteDexUrls()
        val currentId = priteDexManager.getPlayingEventId()
        // A null intent has a null action, so it counts as play when URLs exist. Example: stop
        // action with currentId "e1" logs analytics, then stops; null action with no URLs goes
        // straight to stopSelf.
        if (intent?.action != priteDexManager.stopAction() && mediaIds.isNotEmpty()) {
            // Pausing first halts the current item before playback restarts from currentId over
            // the full URL list.
            notificationController.pause()
            notificationController.play(this, currentId, mediaIds)
            // Later commands repost the notification so its text matches the newly playing title.
            if (started) {
                startForegroundNotification()
            } else {
                started = true
            }
            return START_STICKY
        } else if (currentId != null && intent?.action == priteDexManager.stopAction()) {
            analytics
                .setStringParam(AnalyticsEvent.AnalyticsParam.TYPE, "STOP")
                .setStringParam(AnalyticsEvent.AnalyticsParam.EVENT_ID, currentId)
                .setStringParam(AnalyticsEvent.AnalyticsParam.FROM, "PUSH")
                .trackUserProperty(AnalyticsEvent.AnalyticsEventType.AUDIO_COMMENTS)
        }
        // START_NOT_STICKY keeps the system from recreating the service after this stop.
        stopSelf()
        return START_NOT_STICKY
    }

    private var started = false

    override fun onTimeout(startId: Int, fgsType: Int) {
        super.onTimeout(startId, fgsType)
        stopSelf(startId)
    }

    companion object {
        const val ACTION_RECREATE_NOTIFICATION = "eu.ralravik.RECREATE_AUDIO_NOTIFICATION"
        const val NOTIFICATION_ID = 5545987

        private fun recreateNotification(service: PriteDexService) {
            service.startForegroundNotification()
        }
    }

}
