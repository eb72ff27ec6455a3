/*
 * Turns a NotificationConfig into notification content plus image settings for one event, using
 * IncidentRepository as state shared between calls. buildDataAndImage first maps the setting type
 * to an incident type, an optional timestamp and whether the message shows as an incident. It then
 * decides whether a repeated incident is dropped, stores the body as an incident, and reads back
 * all incident texts and the event's last data. Finally it builds click and delete pending
 * intents, the speech decision, the sound and the channel. Title, time and images stored by
 * earlier calls for the same event override those of the current config.
 */
package notification.builder

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.image.ImageConfig
import app.image.ImageSize
import app.notification.NotificationDataCustom
import notifications.EventTab.BEFORE_START_TIME_15_MINS
import notifications.EventTab.BEFORE_START_TIME_1_HOUR
import notifications.EventTab.BEFORE_START_TIME_30_MINS
import notifications.EventTab.BEFORE_START_TIME_3_HOURS
import notifications.EventTab.BEFORE_START_TIME_5_MINS
import notifications.EventTab.CURRENT_SCORE
import notifications.EventTab.CURRENT_SCORE_INCIDENT
import notifications.EventTab.EVENT_STAGE_END
import notifications.EventTab.FINISHED
import notifications.EventTab.PLAYER_GOAL
import notifications.EventTab.PLAYER_RED_CARD
import notifications.EventTab.RACE_END
import notifications.EventTab.RACE_STAGE_END
import notifications.EventTab.RACE_STAGE_START
import notifications.EventTab.RACE_START
import notifications.EventTab.RED_CARDS
import notifications.EventTab.START_TIME
import app.notification2.PendingIntentFactory
import app.notification3.NotificationIncident
import app.notification3.NotificationLastData
import app.sound.ringtone.RingtoneController
import app.sport.status.EventStageType
import app.tts.SpeechNotificationGate
import database2.NotificationCallbacks
import eu.ralravik.notification.actions.NotificationDeleteReceiver
import eu.ralravik.notification.handler.NotificationConfig

/**
 * Builds rich notification data from notification configurations.
 */
class NotificationBuilder(
    private val notificationCallbacks: NotificationCallbacks,
    private val clickIntentFactory: (NotificationConfig) -> Intent,
    private val notificationChannelGetter: (Boolean) -> String,
    private val storageEventData: IncidentRepository,
    private val ttsChecker: SpeechNotificationGate,
    private val ttsConfigEnabledProvider: () -> Boolean,
    private val soundRepository: RingtoneController,
    private val actionsEnabled: Boolean = false,
    private val pendingIntentFactory: PendingIntentFactory = PendingIntentFactory,
    private val notificationDeleteReceiverFactory: NotificationDeleteReceiver.Companion = NotificationDeleteReceiver,
    private val timestampProvider: () -> Long = { System.currentTimeMillis() }
) {

    /**
     * Data structure holding the notification data and image configuration.
     */
    data class DataAndImage(
        val notificationDataCustom: NotificationDataCustom,
        val imageConfig: ImageConfig
    )

    // Returns null when an already received incident has no stored row, or when a score,
    // goal-linked score or red card update repeats a received incident; otherwise returns the data
    // with its images.
    fun buildDataAndImage(
        context: Context,
        notificationConfig: NotificationConfig,
        imageConfig: ImageConfig
    ): DataAndImage? {
        // determine incident type based on notification setting
        val stageType = notificationConfig.stageType
        /**
         * Defaults: a null time means the current timestamp is used, false showAsIncident means
         * last data is overwritten, and an empty type marks an untyped incident.
         */
        var time: Long? = null
        var showAsIncident = false
        var incidentType = ""

        /**
         * Setting types not listed fall to else and produce an untyped incident with the current
         * time.
         */
        when (notificationConfig.settingTypeId) {
            in setOf(
                BEFORE_START_TIME_3_HOURS.value,
                BEFORE_START_TIME_1_HOUR.value,
                BEFORE_START_TIME_30_MINS.value,
                BEFORE_START_TIME_15_MINS.value,
                BEFORE_START_TIME_5_MINS.value
            ) -> {
                // remove existing reminder incident
                val toRemoveIncident =
                    storageEventData.getIncidentByType(notificationConfig.eventId, NOTIFICATION_TYPE_REMINDER)
                // A new reminder replaces the reminder incident the event already has, so
                // reminders do not pile up in the incident list.
                if (toRemoveIncident != null) {
                    storageEventData.removeIncident(toRemoveIncident.id)
                }
                incidentType = NOTIFICATION_TYPE_REMINDER
            }

            // At start time the reminder is dropped and the start message itself is stored
            // untyped.
            START_TIME.value -> {
                // remove existing reminder incident if there is one
                val toRemoveIncident =
                    storageEventData.getIncidentByType(notificationConfig.eventId, NOTIFICATION_TYPE_REMINDER)
                if (toRemoveIncident != null) {
                    storageEventData.removeIncident(toRemoveIncident.id)
                }
            }

            FINISHED.value -> {
                incidentType = NOTIFICATION_TYPE_FINISH
            }

            // For any other stage type the race end stays untyped and is not later found as a
            // finish.
            RACE_END.value -> {
                // race end counts as finish only when the event is finished
                if (stageType == EventStageType.Finished) {
                    incidentType = NOTIFICATION_TYPE_FINISH
                }
            }

            CURRENT_SCORE.value,
            CURRENT_SCORE_INCIDENT.value,
            EVENT_STAGE_END.value,
            RACE_STAGE_END.value -> {
                incidentType = NOTIFICATION_TYPE_STAGE_FINISH

                // only race stage end keeps the stage finish type
                if (notificationConfig.settingTypeId != RACE_STAGE_END.value) {
                    incidentType = ""
                }

                // place the update just before an existing finish incident
                val incident =
                    storageEventData.getIncidentByType(notificationConfig.eventId, NOTIFICATION_TYPE_FINISH)
                // When the event already has a finish incident, the update takes a time one less
                // than it (for example, 1000 becomes 999) and is shown as an incident, so last
                // data is not overwritten.
                if (incident != null) {
                    time = incident.time - 1
                    showAsIncident = true
                }
            }

            RACE_STAGE_START.value -> {
                incidentType = NOTIFICATION_TYPE_STAGE_START
            }

            RACE_START.value -> {
                // place the race start just before an existing stage start or stage finish incident
                var incident = storageEventData.getIncidentByType(
                    notificationConfig.eventId,
                    NOTIFICATION_TYPE_STAGE_START
                )
                // Stage start is checked first and stage finish is only a fallback; a found
                // incident at time 500 gives the race start time 499.
                if (incident == null) {
                    incident = storageEventData.getIncidentByType(
                        notificationConfig.eventId,
                        NOTIFICATION_TYPE_STAGE_FINISH
                    )
                }
                if (incident != null) {
                    time = incident.time - 1
                    showAsIncident = true
                }
            }

            PLAYER_GOAL.value -> {
                incidentType = NOTIFICATION_TYPE_PLAYER_GOAL
            }

            else -> {
                incidentType = ""
            }
        }

        // find incident if there is one, incident is used as ID as well
        var incidentId = notificationConfig.incidentId.ifEmpty { null }
        /**
         * An empty incidentId counts as absent and takes the single-notification path below.
         */
        if (incidentId != null) {

            // an already received incident updates the existing notification
            if (storageEventData.hasLastData(incidentId) &&
                notificationConfig.settingTypeId != PLAYER_GOAL.value &&
                notificationConfig.settingTypeId != PLAYER_RED_CARD.value
            ) {
                // Player goals and red cards skip this block, so repeats of them are stored and
                // shown again; a received id with no stored row yields no notification.
                val incident = storageEventData.getIncident(incidentId)
                if (incident == null) return null

                // A score incident counts as a goal update only when its stored row was saved as a
                // player goal.
                val isPlayerGoalIncident =
                    notificationConfig.settingTypeId == CURRENT_SCORE_INCIDENT.value &&
                            incident.type == NOTIFICATION_TYPE_PLAYER_GOAL

                if (notificationConfig.settingTypeId == CURRENT_SCORE.value ||
                    isPlayerGoalIncident ||
                    notificationConfig.settingTypeId == RED_CARDS.value
                ) {
                    // updates of these types are not shown
                    return null
                }
                // Other repeats reuse the stored time so the entry keeps its place, and
                // showAsIncident leaves last data intact.
                time = incident.time
                showAsIncident = true
            }
        } else {
            // single notification
            incidentId = notificationConfig.notificationId.ifEmpty { null } ?: System.currentTimeMillis().toString()
        }

        // store the incident text
        val text = notificationConfig.body
        /**
         * One timestamp serves the incident row, the last data and the notification time when no
         * last data exists.
         */
        val clickTime = time ?: timestampProvider()
        /**
         * An empty body stores nothing; a repeated incidentId updates its row instead of adding
         * one.
         */
        if (text.isNotEmpty()) {
            storageEventData.saveIncident(
                notificationConfig.eventId,
                NotificationIncident(incidentId, text, incidentType, notificationConfig.eventId, clickTime)
            )
        }

        // get the latest incident for the small text
        val incidents = storageEventData.getIncidentKeys(
            notificationConfig.eventId
        )
        /**
         * The first text in DAO order becomes the short line; it is empty when the event has no
         * incidents.
         */
        val firstIncident = if (incidents.isNotEmpty()) incidents[0] else ""

        // save last data if applicable
        if (!showAsIncident) {
            // Only plain messages overwrite last data; URLs beyond the second are dropped and a
            // missing one is stored as null.
            storageEventData.saveLastData(
                NotificationLastData(
                    notificationConfig.eventId,
                    notificationConfig.title,
                    clickTime,
                    imageConfig.imageLayout.value.toLong(),
                    imageConfig.urls.getOrNull(0),
                    imageConfig.urls.getOrNull(1)
                )
            )
        }
        /**
         * Read after the save, so it holds this call's values when last data was written and
         * earlier values when the message is shown as an incident.
         */
        val lastData = storageEventData.getLastData(
            notificationConfig.eventId
        )

        // all incident texts, one per line
        val dataInline = incidents.joinToString("\n")
        /**
         * Click and delete request codes are both derived from the event id, through the factory's
         * two different hash methods.
         */
        val pendingClick = pendingIntentFactory.createActivityPendingIntent(
            context,
            pendingIntentFactory.hashEventId(notificationConfig.eventId),
            clickIntentFactory(notificationConfig)
        )
        val pendingDelete = pendingIntentFactory.createBroadcastPendingIntent(
            context,
            pendingIntentFactory.hashEventIdValue(notificationConfig.eventId),
            notificationDeleteReceiverFactory.createIntent(context, notificationConfig.eventId)
        )
        /**
         * The speech decision also selects the channel, so the channel follows msgTTS, the message
         * timestamp and the speech setting.
         */
        val sendTts = ttsChecker.isSpeechAllowed(
            notificationConfig.msgTTS,
            notificationConfig.timestampMs,
            ttsConfigEnabledProvider()
        )
        val sound = Uri.parse(soundRepository.getFilePath())
        val notificationChannelId = notificationChannelGetter(sendTts)
        /**
         * Title and time prefer stored last data over this config, so an incident keeps the
         * event's header; the action list is empty unless actionsEnabled is set.
         */
        val dataCustom = NotificationDataCustom(
            notificationChannelId,
            notificationConfig.eventId,
            lastData?.title ?: notificationConfig.title,
            firstIncident,
            notificationConfig.msgTTS,
            dataInline,
            null,
            false,
            lastData?.time ?: clickTime,
            pendingClick,
            if (actionsEnabled) listOf(notificationCallbacks.createOpenEventAction(notificationConfig.eventId, notificationConfig.sportId)) else emptyList(),
            pendingDelete,
            showAsIncident,
            soundRepository.isEnabled(),
            sound,
            sendTts
        )

        // update images as last data has them stored as well
        val imageConfigResult = if (lastData != null) {
            // Stored image layout and URLs replace the passed config whenever last data exists;
            // listOfNotNull drops missing URLs, leaving zero to two.
            ImageConfig(
                ImageSize.fromId(lastData.imageType.toInt()),
                listOfNotNull(lastData.imageUrl1, lastData.imageUrl2)
            )
        } else {
            imageConfig
        }
        return DataAndImage(dataCustom, imageConfigResult)
    }

    companion object {
        /**
         * These values are stored as the incident type and looked up by getIncidentByType.
         */
        private const val NOTIFICATION_TYPE_REMINDER = "reminder"
        private const val NOTIFICATION_TYPE_FINISH = "finish"
        private const val NOTIFICATION_TYPE_STAGE_FINISH = "stage_finish"
        private const val NOTIFICATION_TYPE_STAGE_START = "stage_start"
        private const val NOTIFICATION_TYPE_PLAYER_GOAL = "player_goal"
    }
}
