package eu.ralravik.multiplatform.libs.push.data

import kotlinx.serialization.Serializable

/**
 * What a push subscription is for: one event (SPECIFIC), a participant's events (TEMPLATE), a
 * player, or breaking news.
 */
@Serializable
enum class NotificationEntityType {
    SPECIFIC,
    TEMPLATE,
    PLAYER,
    BREAKING_NEWS;

    companion object {
        /**
         * The type with this name; null for names that match none.
         */
        fun fromName(name: String?): NotificationEntityType? = entries.firstOrNull { it.name == name }
    }
}
