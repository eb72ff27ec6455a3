package json

import org.json.JSONException
import org.json.JSONObject

/**
 * One JSON object, read by name; every failed read is thrown as a [JsonException].
 */
open class JsonNode(val json: JSONObject) {

    @Throws(JsonException::class)
    fun getString(name: String): String = read { json.getString(name) }

    @Throws(JsonException::class)
    fun getInt(name: String): Int = read { json.getInt(name) }

    @Throws(JsonException::class)
    fun getBoolean(name: String): Boolean = read { json.getBoolean(name) }

    fun keys(): Iterator<String> = json.keys()

    /**
     * The objects of the array under [name], in order.
     */
    @Throws(JsonException::class)
    fun getArray(name: String): List<JsonNode> = read {
        val array = json.getJSONArray(name)
        List(array.length()) { JsonNode(array.getJSONObject(it)) }
    }

    /**
     * The string [field] of the object under [name].
     */
    @Throws(JsonException::class)
    fun getStringAt(name: String, field: String): String = read { json.getJSONObject(name).getString(field) }

    /**
     * The string [field] of the first object of the array under [name].
     */
    @Throws(JsonException::class)
    fun getStringFromArray(name: String, field: String): String =
        read { json.getJSONArray(name).getJSONObject(0).getString(field) }

    /**
     * The strings of the array [field] in the object under [name]; null when either is missing.
     */
    @Throws(JsonException::class)
    fun getStringArrayAt(name: String, field: String): Array<String>? = read {
        val array = json.optJSONObject(name)?.optJSONArray(field) ?: return@read null
        Array(array.length()) { array.getString(it) }
    }

    private inline fun <T> read(block: () -> T): T = try {
        block()
    } catch (e: JSONException) {
        throw JsonException(e)
    }
}
