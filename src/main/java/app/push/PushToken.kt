package app.push

/**
 * Every variant exposes the raw token; only the secondary FCM token carries a project id.
 */
sealed interface PushToken {
    val token: String

    sealed class FcmToken : PushToken {
        data class Primary(override val token: String) : FcmToken()
        data class Secondary(override val token: String, val projectId: String) : FcmToken()
    }

    data class Apple(override val token: String) : PushToken
}
