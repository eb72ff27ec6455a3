/*
 * Models a push token as an FCM primary token, an FCM secondary token carrying its project id, or
 * an APNS token.
 */
package app.push

sealed interface PushToken {
    val token: String

    sealed class FcmToken : PushToken {
        data class PrimaryToken(override val token: String) : FcmToken()
        data class SecondaryToken(override val token: String, val projectId: String) : FcmToken()
    }

    data class ApnsToken(override val token: String) : PushToken
}
