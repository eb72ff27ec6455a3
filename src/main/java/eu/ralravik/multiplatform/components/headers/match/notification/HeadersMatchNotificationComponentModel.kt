/*
 * Describes a match notification header as a title plus content holding either one participant or
 * two, each using the same participant model.
 */
package eu.ralravik.multiplatform.components.headers.match.notification

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class HeadersMatchNotificationComponentModel(
    val title: String,
    val content: NotificationContent,
) : EmptyConfigUIComponentModel {

    /**
     * Sealed, so a when over the content must cover Participant and Match.
     */
    sealed interface NotificationContent {
        data class Participant(
            val participant: HeadersNotificationsParticipantComponentModel
        ) : NotificationContent

        data class Match(
            val participantFirst: HeadersNotificationsParticipantComponentModel,
            val participantSecond: HeadersNotificationsParticipantComponentModel,
        ) : NotificationContent
    }
}
