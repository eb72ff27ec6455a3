/*
 * Serializable response holding a project id and auth token, both defaulting to null.
 */
package eu.ralravik.multiplatform.libs.push.network

import kotlinx.serialization.Serializable

@Serializable
public data class TokensResponse(val projectId: kotlin.Int? = null, val authToken: kotlin.String? = null)
