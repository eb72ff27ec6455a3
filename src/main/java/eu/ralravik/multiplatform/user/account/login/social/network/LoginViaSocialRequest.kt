/*
 * Serializable request body for logging in through a social provider. It carries the provider's
 * access token and identifiers, plus a project id sent under the key "project" and a namespace.
 */
package eu.ralravik.multiplatform.user.account.login.social.network

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null email, name and clientId are never written. Both approval flags are always written and
 * default to true. no_email follows the format's encodeDefaults setting.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
internal data class LoginViaSocialRequest(
    val accessToken: String,
    val provider: String,
    val id: String,
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    val name: String? = null,
    @SerialName("project")
    val parentProjectId: Int,
    val namespace: String,
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    val email: String? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    val clientId: String? = null,
    @SerialName("no_email")
    val noEmail: Boolean = false,
    @EncodeDefault
    val touApproval: Boolean = true,
    @EncodeDefault
    val ppApproval: Boolean = true
)
