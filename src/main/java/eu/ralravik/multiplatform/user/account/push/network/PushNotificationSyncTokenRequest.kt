/*
 * Serializable request body holding a single auth token for push-notification sync.
 */
package eu.ralravik.multiplatform.user.account.push.network

import kotlinx.serialization.Serializable

@Serializable
internal data class PushNotificationSyncTokenRequest(
    val authToken: String
)
