package permission

import json.JsonNode
import org.json.JSONObject

class ResponseParser {

    /**
     * A response body read as a [JsonNode].
     */
    class JsonResponse(json: JSONObject) : JsonNode(json)
}
