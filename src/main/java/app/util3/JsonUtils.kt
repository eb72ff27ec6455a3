/*
 * Converts JSON text into plain Kotlin maps and lists, recursively replacing nested JSONObject and
 * JSONArray values and turning JSONObject.NULL into null.
 */
package app.util3

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

object JsonUtils {
    @JvmStatic
    @Throws(JSONException::class)
    fun parseObject(encodedJson: String): JSONObject = JSONTokener(encodedJson).nextValue() as JSONObject

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun parseArray(encodedJson: String?): List<Any> = toList(JSONArray(encodedJson)) as List<Any>

    @JvmStatic
    fun toList(array: JSONArray): List<Any?> =
        List(array.length()) { index -> unwrapJsonValue(array.get(index)) }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun parseMap(encodedJson: String): Map<String, Any> = toMap(parseObject(encodedJson)) as Map<String, Any>

    @JvmStatic
    fun toMap(jsonObject: JSONObject): Map<String, Any?> =
        jsonObject.keys().asSequence().associateWith { key -> unwrapJsonValue(jsonObject.get(key)) }

    private fun unwrapJsonValue(value: Any?): Any? = when {
        value == JSONObject.NULL -> null
        value is JSONObject -> toMap(value)
        value is JSONArray -> toList(value)
        else -> value
    }
}
