/*
 * One terms entry in an accept request: type is required, while pp, tou and feature default to
 * null.
 */
package eu.ralravik.multiplatform.user.terms.acceptTerms.network

import kotlinx.serialization.Serializable

@Serializable
internal data class Terms(
    val pp: String? = null,
    val tou: String? = null,
    val type: String,
    val feature: String? = null
)
