/*
 * Models token requests: Post adds an authToken, while Get sends only the shared token.
 */
package app.terms

sealed class TokenRequest {
    abstract val token: String

    data class Post(override val token: String, val authToken: String) : TokenRequest()
    data class Get(override val token: String) : TokenRequest()
}
