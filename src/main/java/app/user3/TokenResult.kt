package app.user3

/**
 * The tokens a refresh hands back; both replace the stored pair (UserRepository.saveTokens).
 */
public data class TokenResult(
    val accessToken: String,
    val refreshToken: String,
)
