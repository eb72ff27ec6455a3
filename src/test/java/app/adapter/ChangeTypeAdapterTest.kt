/*
 * Feeds single JSON values to ChangeTypeAdapter through an Apollo JSON reader and checks which
 * ChangeType constant each one gives.
 */
package app.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.jsonReader
import dtoenums.ChangeType
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChangeTypeAdapterTest {

    private fun read(json: String): ChangeType {
        // The value is wrapped in a one-field object, and the reader is stepped past the field
        // name, so fromJson begins right at the value.
        val reader = Buffer().writeUtf8("{\"v\":$json}").jsonReader()
        reader.beginObject()
        reader.nextName()
        return ChangeTypeAdapter.fromJson(reader, CustomScalarAdapters.Empty)
    }

    @Test
    fun knownNameMapsToItsConstant() {
        assertEquals(ChangeType.DOWN, read("\"DOWN\""))
    }

    @Test
    fun nameTheAppDoesNotKnowMapsToUnknown() {
        // A name the enum lacks gives UNKNOWN__ instead of throwing.
        assertEquals(ChangeType.UNKNOWN__, read("\"SIDEWAYS\""))
    }
}
