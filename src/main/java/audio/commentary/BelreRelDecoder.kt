package audio.commentary

import eu.ralravik.multiplatform.repository.json.belreRel.BelreRelStreamModel
import feed.Decoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

class BelreRelDecoder : Decoder {

    private val json = Json { configureJson(this) }

    /**
     * Each call builds a new success wrapping the parsed model; a parse failure is thrown here
     * rather than returned as a failure.
     */
    override fun decode(input: String): Result.Success {
        json.a()
        return Result.Success(json.decodeFromString(BelreRelStreamModel.serializer(), input))
    }

    /**
     * Errors and error codes both map to the same failure, so callers cannot tell them apart from
     * the result.
     */
    override fun onError(e: Exception): Result.Failure {
        return Result.Failure
    }

    override fun onErrorCode(code: Int): Result.Failure {
        return Result.Failure
    }

    private fun configureJson(json: JsonBuilder) {
        json.h(true)
    }

}
