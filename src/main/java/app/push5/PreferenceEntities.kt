package app.push5

import app.store2.SubscribedPushPreferences
import eu.ralravik.multiplatform.libs.push.data.NotificationEntityType
import eu.ralravik.multiplatform.libs.push.data.internal.Preference
import eu.ralravik.multiplatform.libs.push.data.internal.Settings
import kotlinx.serialization.json.Json

/**
 * The stored row of a push preference: the entity type by name and the settings as JSON; no
 * settings are stored as null.
 */
fun Preference.preferenceToEntity(): SubscribedPushPreferences =
    SubscribedPushPreferences(
        type = notificationEntityType.name,
        entityId = notificationEntityId,
        settings = settings?.let { Json.encodeToString(Settings.serializer(), it) },
    )

/**
 * The push preference a stored row holds; the inverse of [preferenceToEntity].
 */
fun toPreference(entity: SubscribedPushPreferences): Preference =
    Preference(
        notificationEntityType = NotificationEntityType.valueOf(entity.type),
        notificationEntityId = entity.entityId,
        settings = entity.settings?.let { Json.decodeFromString(Settings.serializer(), it) },
    )
