/*
 * Builds a multi-line timing summary for one received push message and puts it into a TextView.
 * bind casts its generic arguments and hands them to bindNotificationTimes. That method takes
 * title, body and generation time from the config the factory derives from the message. It then
 * walks the timeline: generation, processing, an optional time parsed from the message ID, and
 * device receipt. Each step prints the gap from the previous point in milliseconds and flags large
 * gaps, and formatTimestamp gives every time one format down to milliseconds.
 */
package debug.notifications

import android.content.Context
import android.widget.TextView
import app.binding.api.ViewBinder
import app.clock.DefaultClockFactory
import app.errors.ErrorHandler
import app.notifications.history.NotificationDebugInfo
import app.time2.TimeFormatterProvider
import eu.ralravik.notification.handler.NotificationConfigFactory

class NotificationInfoBinder(
    errorHandler: ErrorHandler?,
    private val notificationConfigFactory: NotificationConfigFactory = NotificationConfigFactory(errorHandler)
): ViewBinder<Any, Any> {

    /**
     * Kotlin's `as` throws ClassCastException unless view is a TextView and item is a
     * NotificationDebugInfo.
     */
    override fun bind(holder: Context, view: Any, item: Any) {
        bindNotificationTimes(
            context = holder,
            textView = view as TextView,
            model = item as NotificationDebugInfo
        )
    }

    fun bindNotificationTimes(context: Context?, textView: TextView, model: NotificationDebugInfo) {
        val config = notificationConfigFactory.createConfig(model.remoteMessage, 0, 0)
        val configTitle = config?.title
        val configText = config?.body
        var notificationDebugInfoText = ""
        // Title and body are kept only when longer than two characters; when both are kept, a
        // newline separates them.
        if (configTitle != null && configTitle.length > 2) notificationDebugInfoText += configTitle
        if (configText != null && configText.length > 2) {
            if (notificationDebugInfoText.isNotEmpty()) notificationDebugInfoText += "\n"
            notificationDebugInfoText += configText
        }
        if (notificationDebugInfoText.isEmpty()) {
            config?.type
            config?.eventId
        }
        // This newline is added even when no title or body was kept, so the text then starts with
        // an empty line.
        notificationDebugInfoText += "\n"
        val timestampMs = config?.timestampMs ?: 0L

        // The generation line and the delay below it appear only for a positive timestamp; a null
        // config gives 0 and skips both.
        if (timestampMs > 0L) {
            notificationDebugInfoText += "Cron gen: ${formatTimestamp(timestampMs)}\n"
        }

        val sentTime = model.remoteMessage.sentTime

        notificationDebugInfoText += "FCM proc: ${formatTimestamp(sentTime)}"
        if (timestampMs > 0L) {
            val delay = sentTime - timestampMs
            notificationDebugInfoText += " -> ${delay}ms"
            // The flags stack: a 7000 ms delay gets " !!!!", 25000 ms gets " !!!!!!!!", and
            // anything over 60000 ms gets twelve marks.
            if (delay > 5000) notificationDebugInfoText += " !!!!"
            if (delay > 20000) notificationDebugInfoText += "!!!!"
            if (delay > 60000) notificationDebugInfoText += "!!!!"
        }

        notificationDebugInfoText += "\n"
        var lastServerTime =  sentTime

        val messageId = model.remoteMessage.messageId;
        if (messageId != null) {
            // The time is taken from the digits between the last colon and a following percent
            // sign in the message ID. All of those digits are used.
            val tagTimeMatch: MatchResult? = Regex(".*:(\\d+)%.*").matchEntire(messageId)

            val tagGroups = tagTimeMatch?.groupValues

            if (tagGroups != null && tagGroups.size > 1) {
                val tagTimeMatchNumber: Long? = tagGroups.get(1).toLongOrNull()

                if (tagTimeMatchNumber != null) {
                    // From here the device delay is measured from the ID time instead of sentTime.
                    // If the ID does not match, or its digits overflow a Long, toLongOrNull gives
                    // null and sentTime stays the reference.
                    lastServerTime = tagTimeMatchNumber;
                    // This is the ID time minus sentTime, so it is negative when the ID time is
                    // earlier.
                    val serverTime = tagTimeMatchNumber - sentTime
                    notificationDebugInfoText += "FCM sent: ${
                        formatTimestamp(
                            tagTimeMatchNumber
                        )
                    } -> ${serverTime}ms"
                    if (serverTime > 5000) notificationDebugInfoText += " !!!!"
                    if (serverTime > 20000) notificationDebugInfoText += "!!!!"
                    if (serverTime > 60000) notificationDebugInfoText += "!!!!"
                    notificationDebugInfoText += "\n"
                }
            }
        }

        val sentTimeServerUtc = lastServerTime
        val serverMyDeviceTime = model.timeReceivedServerUtc - sentTimeServerUtc

        notificationDebugInfoText += "Device:   ${formatTimestamp(model.timeReceivedServerUtc)} -> ${serverMyDeviceTime}ms"
        if (serverMyDeviceTime > 5000) notificationDebugInfoText += " !!!!"
        if (serverMyDeviceTime > 20000) notificationDebugInfoText += "!!!!"
        if (serverMyDeviceTime > 60000) notificationDebugInfoText += "!!!!"

        textView.text = notificationDebugInfoText
    }

    // Formatted time followed by seconds and milliseconds within the minute
    fun formatTimestamp(timestamp: Long): String {
        // Example: a timestamp of 125432 leaves 5432 ms into the minute, shown as ":05.432" after
        // the formatted date and time.
        val millisOfMinute = timestamp % 60000L
        return TimeFormatterProvider.instance.getDateTimeFormatter().format(timestamp, DefaultClockFactory.instance.all) +
            ":" + (millisOfMinute / 1000L).toString().padStart(2, '0') +
            "." + (millisOfMinute % 1000L).toString().padStart(3, '0')
    }

    companion object
}
