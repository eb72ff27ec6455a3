package app.terms

/**
 * A request made for the signed-in user: the session token, which the request sends as its
 * credentials.
 */
data class AuthRequest(val token: String) {

    fun credentials(): String = token
}
