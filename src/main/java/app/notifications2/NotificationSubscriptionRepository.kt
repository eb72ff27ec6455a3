package app.notifications2

import eu.ralravik.multiplatform.libs.push.data.NotificationEntityType
import eu.ralravik.multiplatform.libs.push.data.internal.Preference
import kotlinx.coroutines.flow.Flow

interface NotificationSubscriptionRepository {

    fun resync()

    suspend fun subscribe(entity: NotificationEntity, isActive: Boolean? = null)

    suspend fun unsubscribe(entityId: String): Boolean

    /**
     * Null and Failed are distinct results; callers should handle both.
     */
    suspend fun fetchSubscriptionState(entityType: NotificationEntity): SubscriptionResult?

    suspend fun updateParticipantSubscriptions(subscription: NotificationEntity, mappings: List<Pair<Int, Boolean>> = emptyList())

    suspend fun setMuted(entity: NotificationEntity, isMuted: Boolean)

    suspend fun updateEntityType(
        subscriptionType: NotificationEntityType,
        entityId: String
    )

    fun observeSubscription(entity: NotificationEntity): Flow<SubscriptionResult>

    fun observeSubscriptions(): Flow<List<Preference>>

    fun clearLocalCache()

    /**
     * Either the current settings for an entity or Failed; observers get Failed as a value instead
     * of an error.
     */
    sealed interface SubscriptionResult {

        // notificationSettings maps setting keys to on/off; disabled and muted are reported
        // separately from those per-setting values.
        data class Notifications(
            val notificationSettings: Map<String, Boolean>,
            val disabled: Boolean,
            val muted: Boolean
        ) :
            SubscriptionResult

        data object Failed : SubscriptionResult
    }
}
