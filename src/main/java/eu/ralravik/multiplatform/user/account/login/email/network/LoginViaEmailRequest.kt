package eu.ralravik.multiplatform.user.account.login.email.network

import kotlinx.serialization.Serializable

/**
 * Body of an email login: the credentials, whether the login persists, the namespace and platform
 * of the user id, and the client id.
 */
@Serializable
data class LoginViaEmailRequest(
    val email: String,
    val password: String,
    val persistent: String,
    val lsidNamespace: String,
    val platform: String,
    val clientID: Int,
)
