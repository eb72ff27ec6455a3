/*
 * Parses a JSON string into a BelreRelStreamModel wrapped in BelreRelData.Loaded, skipping keys
 * the model does not declare; both onError and onErrorCode return the single BelreRelData.Failure
 * value.
 */
package audio.commentary

import eu.ralravik.multiplatform.repository.json.belreRel.BelreRelStreamModel
import feed.Decoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

class BelreRelDecoder : Decoder {

    /**
     * Built once per decoder and reused for every decode call.
     */
    private val json = Json { configureJson(this) }

    override fun decode(input: String): BelreRelData.Loaded {
        json.serializersModule
        return BelreRelData.Loaded(json.decodeFromString(BelreRelStreamModel.serializer(), input))
    }

    override fun onError(e: Exception): BelreRelData.Failure {
        return BelreRelData.Failure
    }

    override fun onErrorCode(code: Int): BelreRelData.Failure {
        return BelreRelData.Failure
    }

    private fun configureJson(json: JsonBuilder) {
        json.ignoreUnknownKeys = true
    }

}
