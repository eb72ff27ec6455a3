/*
 * Checks JsonStore's dotted-path edits on its JSONObject, and that diff between two stores reports
 * a change under the edited key.
 */
package app.user

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsonStoreTest {

    @Test
    fun putReplacesNonObjectOnThePathWithAnObject() {
        val store = JsonStore(JSONObject("""{"a":5}"""))
        // a held the number 5; put replaces it with a new object so that b can be set inside it.
        store.put(TypedValue2(1), "a.b")
        assertEquals("""{"a":{"b":1}}""", store.json.toString())
    }

    @Test
    fun removeDoesNothingWhenAnEarlierSegmentIsNotAnObject() {
        val store = JsonStore(JSONObject("""{"a":5,"c":{"d":1}}"""))
        // a is a number, so a.b cannot be reached and the store is left as it is; c.d is removed
        // and leaves c empty.
        store.remove("a.b")
        store.remove("c.d")
        assertEquals("""{"a":5,"c":{}}""", store.json.toString())
    }

    @Test
    fun diffReportsTheChangedNestedKey() {
        val old = JsonStore(JSONObject("""{"mygames":{"x":1}}"""))
        // The edit goes to the clone, so old keeps x at 1 for the comparison.
        val edited = old.clone()
        edited.put(TypedValue2(2), "mygames.x")
        val changes = old.diff(edited)
        assertTrue(changes.toString(), changes.isNotEmpty())
        // The change string starts with the * symbol and the top-level key mygames.
        assertTrue(changes.toString(), changes.any { (it as String).startsWith("*:mygames") })
    }
}
