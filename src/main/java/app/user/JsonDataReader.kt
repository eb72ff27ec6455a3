/*
 * Wraps one JSONObject and resolves dot-separated paths by stepping into nested objects; a
 * non-object intermediate value ends the walk with null.
 */
package app.user

import app.log.LogLevel
import app.log.Logs
import org.json.JSONException
import org.json.JSONObject

class JsonDataReader internal constructor(private val data: JSONObject) {

    // Resolves a dot-separated path of nested objects; null when any step is missing.
    fun getValueByPath(key: String): Any? {
        val keySplit = key.split(".")
        var dataScan = data
        try {
            for ((i, k) in keySplit.withIndex()) {
                if (i == keySplit.size - 1) {
                    // For "a.b" on {"a":{"b":1}}, the loop steps into a and returns 1. A key
                    // holding JSON null yields JSONObject.NULL, not Kotlin null. JSON errors are
                    // logged and also give null.
                    return if (dataScan.has(k)) dataScan[k] else return null
                } else if (dataScan.has(k) && dataScan.get(k) is JSONObject)
                    dataScan = dataScan.getJSONObject(k)
                else return null
            }
        } catch (e: JSONException) {
            Logs.logCurrent(LogLevel.ERROR) {
                it.logWithThrowable("Can't read data from JSON", e)
            }
        }
        return null
    }
}
