/*
 * Checks that a Change string of a symbol, a colon and a path is parsed and written back
 * unchanged, and that JsonDataReader follows a dotted path through nested objects.
 */
package app.user

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChangeTest {

    @Test
    fun stringifiedChangeIsParsedByItsSymbolAndWrittenBackTheSameWay() {
        assertEquals("-:mygames", Change("-:mygames").toString())
        // An empty path after the colon is still accepted.
        assertEquals("*:", Change("*:").toString())
    }

    @Test(expected = RuntimeException::class)
    fun changeWithoutSeparatorIsRejected() {
        // Without the colon separator the constructor throws.
        Change("mygames")
    }

    @Test
    fun dottedPathReadsNestedValueAndMissingStepGivesNull() {
        val reader = JsonDataReader(JSONObject("""{"a":{"b":{"c":3}},"x":5}"""))
        assertEquals(3, reader.getValueByPath("a.b.c"))
        assertNull(reader.getValueByPath("a.z.c"))
        // x holds 5, not an object, so stepping into y gives null instead of an error.
        assertNull(reader.getValueByPath("x.y"))
    }
}
