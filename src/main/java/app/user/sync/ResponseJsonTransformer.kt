/*
 * Lets a String field accept any JSON value by storing its raw text.
 */
package app.user.sync

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer

// Turns any incoming JSON element into its string form.
object ResponseJsonTransformer : JsonTransformingSerializer<String>(String.serializer()) {
    /**
     * A JSON string "x" keeps its quotes and is stored as "\"x\"".
     */
    override fun transformDeserialize(element: JsonElement): JsonElement {
        return JsonPrimitive(element.toString())
    }
}
