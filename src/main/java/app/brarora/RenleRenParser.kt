/*
 * Decodes a JSON feed body into a list of vote models and wraps it as a success result. Any parse
 * error or HTTP error becomes the single empty result.
 */
package app.brarora

import eu.ralravik.multiplatform.repository.model.renleRen.RenleRenModel
import feed.FeedParser
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

class RenleRenParser : FeedParser<RenleRenResult, RenleRenResult> {
    /**
     * Unknown keys are ignored, so extra JSON fields do not make decoding throw.
     */
    private val json = Json {
        configureJson()
    }

    private fun JsonBuilder.configureJson() {
        ignoreUnknownKeys = true
    }

    override fun parse(input: String): RenleRenResult.Success {
        // A JSON literal null decodes to null and becomes an empty list, so a Success may hold no
        // votes.
        return RenleRenResult.Success(
            json.decodeFromString<List<RenleRenModel>?>(input) ?: emptyList()
        )
    }

    /**
     * Every exception and every status code gives the same Empty, so a caller cannot tell failures
     * apart by the result.
     */
    override fun onError(e: Exception): RenleRenResult.Empty {
        return RenleRenResult.Empty
    }

    override fun onHttpError(code: Int): RenleRenResult.Empty {
        return RenleRenResult.Empty
    }
}
