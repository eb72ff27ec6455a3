/*
 * Serializable body for a password reset request, naming the account by email within a namespace.
 */
package eu.ralravik.multiplatform.user.account.resetPassword.network

import kotlinx.serialization.Serializable

@Serializable
class ResetPasswordRequest(
    val email: String,
    val namespace: String
)
