/*
 * Serializable response holding the push-notification sync token, which may decode as null.
 */
package eu.ralravik.multiplatform.user.account.push.network

import kotlinx.serialization.Serializable

@Serializable
internal data class PushNotificationSyncTokenResponse(
    val syncToken: String?
)
