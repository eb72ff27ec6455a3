/*
 * Serializable model of a JSON payload whose response object holds a list of stream strings.
 */
package eu.ralravik.multiplatform.repository.json.belreRel

import kotlinx.serialization.Serializable

@Serializable
data class BelreRelStreamModel(
    val response: Streams
) {
    @Serializable
    data class Streams(
        val streams: List<String>
    )

}
