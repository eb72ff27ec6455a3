/*
 * Holds the identity and access token obtained from a social provider, as sent in a login request.
 */
package app.model7

public data class UserFromSocialNetwork(
    val userId: String,
    val nickname: String?,
    val provider: SocialProvider,
    val token: String,
    val email: String?,
    val clientId: String? = null,
)
