/*
 * Serializable body pairing a push token with its project id, app id and service; disabled may
 * stay null.
 */
package eu.ralravik.multiplatform.libs.push.network

import kotlinx.serialization.Serializable

@Serializable
public data class TokensBodySet(
    val token: kotlin.String,
    val projectId: kotlin.Int,
    val appId: kotlin.String,
    val service: kotlin.String,
    val disabled: kotlin.Boolean? = null,
)
