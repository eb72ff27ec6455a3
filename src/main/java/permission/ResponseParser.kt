package permission

import json.JsonNode
import json.JsonSource
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

class ResponseParser : JsonSource {

    /**
     * The nodes of a search response body: each object of a top-level array, in order, or the
     * one top-level object.
     */
    override fun load(name: String): List<JsonNode> =
        when (val value = JSONTokener(name).nextValue()) {
            is JSONArray -> List(value.length()) { JsonResponse(value.getJSONObject(it)) }
            is JSONObject -> listOf(JsonResponse(value))
            else -> emptyList()
        }

    /**
     * A response body read as a [JsonNode].
     */
    class JsonResponse(json: JSONObject) : JsonNode(json)
}
