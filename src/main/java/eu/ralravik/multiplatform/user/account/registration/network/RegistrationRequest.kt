/*
 * Serializable body sent to register an account with credentials, a parent project id and a
 * namespace.
 */
package eu.ralravik.multiplatform.user.account.registration.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The parentProjectId value is written under the JSON key "project", and both approval flags are
 * sent as true unless the caller overrides them.
 */
@Serializable
data class RegistrationRequest(
    val email: String,
    val password: String,
    @SerialName("project")
    val parentProjectId: Int,
    val namespace: String,
    val touApproval: Boolean = true,
    val ppApproval: Boolean = true
)
