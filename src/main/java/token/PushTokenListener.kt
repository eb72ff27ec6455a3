package token

/**
 * Receives the outcome of one push token request.
 */
interface PushTokenListener {
    /** projectId is null for the primary project's token. */
    fun onTokenReceived(token: String, projectId: String?)

    fun onTokenFailed()

    /** The mobile services are not available, so no token was requested. */
    fun onServicesUnavailable()
}
