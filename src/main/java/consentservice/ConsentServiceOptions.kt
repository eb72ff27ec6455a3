package consentservice

/**
 * Whom the consent service acts for: the signed-in user's id and session token (the user's hash),
 * sent with each call.
 */
data class ConsentServiceOptions(val userId: String, val userToken: String)
