package app.push.migration

import pushsubscription.SportIdToEntityId

/**
 * One-time move of the old push settings into the push notifications library: the per-sport
 * settings, the general switch and the subscribed entities. Runs once; later calls do nothing.
 */
interface MigrationRunner {
    suspend fun run(
        getSettings: () -> Map<String, Boolean>,
        onSuccess: () -> Unit,
        generalNotificationsEnabled: Boolean,
        notificationsSpecificEntities: Set<SportIdToEntityId>,
        notificationsTemplates: Set<SportIdToEntityId>
    )
}
