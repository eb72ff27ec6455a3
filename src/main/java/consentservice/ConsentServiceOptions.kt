package consentservice

/**
 * Whom the consent service acts for: the signed-in user's session token, sent with each call.
 */
data class ConsentServiceOptions(val userToken: String)
