/*
 * Serializable body whose fields all default to null, so callers may set any subset.
 */
package eu.ralravik.multiplatform.libs.push.network

import kotlinx.serialization.Serializable

@Serializable
public data class TokensBodyUpdate(
    val token: kotlin.String? = null,
    val expiredToken: kotlin.String? = null,
    val projectId: kotlin.Int? = null,
    val disabled: kotlin.Boolean? = null,
)
