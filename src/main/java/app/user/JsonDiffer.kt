/*
 * Compares two JSONObjects key by key and returns the changes as strings built from Change
 * objects. Keys found only in the first object are ADDED, keys found only in the second are
 * REMOVED, and differing values are MODIFIED. Nested objects are compared recursively. A JSON
 * error stops the scan and is logged, and the changes gathered so far are still returned.
 */
package app.user

import app.log.LogLevel
import app.log.Logs
import app.user.Change.ChangeType
import org.json.JSONException
import org.json.JSONObject

internal object JsonDiffer  {

    fun diff(objectA: JSONObject, objectB: JSONObject): List<String> {
        val changeList = ArrayList<String>()
        try {
            val keysA: Iterator<String> = objectA.keys()
            while (keysA.hasNext()) {
                val key = keysA.next()
                val valueA = objectA[key]
                if (!objectB.has(key)) {
                    val change = Change(key, ChangeType.ADDED)
                    changeList.add(change.toString())
                } else {
                    val valueB = objectB[key]
                    if (valueA is JSONObject && valueB is JSONObject) {
                        val diff = diff(valueA, valueB)
                        if (diff.size > 0) {
                            val change = Change(key, ChangeType.MODIFIED)
                            changeList.add(change.toString())
                            for (change1 in diff)
                                // If "p" holds {"x":1} in A and {"x":2} in B, the output gains p's
                                // MODIFIED text, then that text joined by ";" to the inner change
                                // for x.
                                changeList.add("${change.toString()};$change1")
                        }
                    } else if (valueA == null && valueB != null ||
                            valueA != null && valueB == null || valueA != null && valueA != valueB
                    ) {
                        val change = Change(key, ChangeType.MODIFIED)
                        changeList.add(change.toString())
                    }
                }
            }

            // This second pass reports keys that exist only in objectB.
            val keysB = objectB.keys()
            while (keysB.hasNext()) {
                val key = keysB.next()
                if (!objectA.has(key)) {
                    val change = Change(key, ChangeType.REMOVED)
                    changeList.add(change.toString())
                }
            }
        } catch (e: JSONException) {
            Logs.logCurrent(LogLevel.ERROR) {
                it.logWithThrowable("Can't diff JSONObjects", e)
            }
        }

        return changeList
    }
}
