/*
 * Converts a string-to-string map to a JSON object string and back again.
 */
package app.deeplink

import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class ParamsCodec {

    fun encodeParams(map: Map<String, String>): String {
        return Json.encodeToString(MapSerializer(String.serializer(), String.serializer()), map)
    }

    fun decodeParams(string: String): Map<String, String> {
        return try {
            Json.decodeFromString(MapSerializer(String.serializer(), String.serializer()), string)
        } catch (e: SerializationException) {
            // Malformed input, caught as SerializationException, gives an empty map instead of an
            // exception.
            emptyMap()
        }
    }
}
