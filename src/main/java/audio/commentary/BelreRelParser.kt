package audio.commentary

import eu.ralravik.multiplatform.repository.json.belreRel.BelreRelStreamModel
import feed.StringFeedParser
import kotlinx.serialization.json.Json

/**
 * Decodes an audio commentary feed ({"response": {"streams": [...]}}) into [BelreRelData];
 * unknown keys are ignored, and every error ends in [BelreRelData.Failure].
 */
class BelreRelParser : StringFeedParser<String, Any> {

    private val json = Json { ignoreUnknownKeys = true }

    override fun onSuccess(input: String): BelreRelData =
        BelreRelData.Loaded(json.decodeFromString(BelreRelStreamModel.serializer(), input))

    override fun onError(exception: Exception): BelreRelData = BelreRelData.Failure

    override fun onHttpError(statusCode: Int): BelreRelData = BelreRelData.Failure
}
