/*
 * Turns a push message into an HTML fragment for a debug dialog. It lists the notification payload
 * fields when present, then each data entry with its JSON keys colour-coded, then the transport
 * fields. Entries are joined with line-break tags, with none after the last. Null fields print as
 * "null" through string concatenation.
 */
package debug.notifications

import eu.ralravik.core.mobileServices.push.RemoteMessageWrapper

class NotificationMessageFormatter {

    fun buildDebugInfo(remoteMessage: RemoteMessageWrapper): String {
        var debugInfo = ""
        val notification = remoteMessage.notification
        if (notification != null) {
            debugInfo += "<span style='color:red'>NOTIFICATION:</span>" + "<br\\>"
            debugInfo += " title: " + notification.title + "<br\\>"
            debugInfo += " icon: " + notification.icon + "<br\\>"
            debugInfo += " color: " + notification.color + "<br\\>"
            debugInfo += " body: " + notification.body + "<br\\>"
            debugInfo += " channelId: " + notification.channelId + "<br\\>"
            debugInfo += " tag: " + notification.tag + "<br\\>"
            debugInfo += " imageUrl: " + notification.imageUrl?.toString() + "<br\\>"
            debugInfo += " link: " + notification.link?.toString() + "<br\\>"
            debugInfo += " sound: " + notification.sound + "<br\\>"
            debugInfo += " clickAction: " + notification.clickAction + "<br\\>"
        }
        // An empty data map leaves out the whole LS data section, heading included.
        if (remoteMessage.data.isNotEmpty()) {
            debugInfo += "<span style='color:red'>LS data:</span><br\\>"
            for (dataItem in remoteMessage.data) {
                // Keys whose value opens an object are wrapped in purple first, and the second
                // pattern then colours the remaining keys dark green. Example: {"a":{"b":1}} marks
                // a purple and b green. The already-wrapped key is followed by "{", so it fails
                // the second pattern.
                val formattedString = dataItem.value
                    .replace("\"([^\"]+)\":\\{".toRegex(), "\"<span style='color:purple'>$1</span>\":{")
                    .replace("\"([^\"]+)\":([^{])".toRegex(), "\"<span style='color:#006400'>$1</span>\":$2")
                debugInfo += "<span style='color:blue'>" + dataItem.key + "</span>: " + formattedString + "<br\\>"
            }
        }
        debugInfo += "<span style='color:red'>FCM:</span><br\\>"
        debugInfo += "sentTime: " + remoteMessage.sentTime + "<br\\>"
        debugInfo += "collapseKey: " + remoteMessage.collapseKey + "<br\\>"
        debugInfo += "messageId: " + remoteMessage.messageId + "<br\\>"
        debugInfo += "messageType: " + remoteMessage.messageType + "<br\\>"
        debugInfo += "priority: " + remoteMessage.priority + "<br\\>"
        debugInfo += "originalPriority: " + remoteMessage.originalPriority + "<br\\>"
        debugInfo += "from: " + remoteMessage.from + "<br\\>"
        debugInfo += "to: " + remoteMessage.to + "<br\\>"
        debugInfo += "ttl: " + remoteMessage.ttl
        return debugInfo
    }

    companion object
}
