/*
 * Helpers that turn a subscription result into a success flag and a notification entity into the
 * push library's entity type.
 */
package app.notifications2

import eu.ralravik.multiplatform.libs.push.data.NotificationEntityType
import app.notifications2.NotificationSubscriptionRepository.SubscriptionResult

fun SubscriptionResult.isSuccess() = this !is SubscriptionResult.Failed

/**
 * The when has no else branch, so adding an entity subclass will not compile until it gets a
 * mapping here.
 */
fun NotificationEntity.toNotificationEntityType(): NotificationEntityType {
    return when (this) {
        is NotificationEntity.GameEntity -> NotificationEntityType.SPECIFIC
        is NotificationEntity.TeamEntity -> NotificationEntityType.TEMPLATE
        is NotificationEntity.PlayerEntity -> NotificationEntityType.PLAYER
    }
}
