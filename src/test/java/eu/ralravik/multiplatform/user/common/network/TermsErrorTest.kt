/*
 * Checks how kotlinx.serialization reads and writes TermsError, and how GetDataNetworkResponse
 * picks its status and keeps its data. TermsError's short wire keys fill the named fields, its
 * detail object is required, and an encoded value decodes back to an equal one.
 */
package eu.ralravik.multiplatform.user.common.network

import eu.ralravik.multiplatform.user.common.ResponseStatus
import eu.ralravik.multiplatform.user.dataSync.getData.network.GetDataNetworkResponse
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TermsErrorTest {
    /**
     * ignoreUnknownKeys stops fields the models don't declare from failing a decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun shortWireKeysFillTermsDetail() {
        // The wire keys "pp" and "tou" fill privacyPolicy and termsOfUse; "type" is absent, so it
        // decodes as null.
        val error = json.decodeFromString(TermsError.serializer(), """{"code":"T1","detail":{"pp":"p1","tou":"t1","marketing":true}}""")
        assertEquals("T1", error.code)
        assertEquals("p1", error.detail.privacyPolicy)
        assertEquals("t1", error.detail.termsOfUse)
        assertEquals(true, error.detail.marketing)
        assertNull(error.detail.type)
    }

    @Test
    fun missingDetailIsRejected() {
        // detail has no default, so a body without it throws SerializationException instead of
        // giving an empty detail.
        assertThrows(SerializationException::class.java) {
            json.decodeFromString(TermsError.serializer(), """{"code":"T1"}""")
        }
    }

    @Test
    fun encodedErrorDecodesToEqualValue() {
        // Only some detail fields are set, so the round trip also covers fields left at their
        // defaults.
        val error = TermsError("T2", TermsErrorDetail(type = "terms", feature = "f"))
        val text = json.encodeToString(TermsError.serializer(), error)
        assertEquals(error, json.decodeFromString(TermsError.serializer(), text))
    }

    @Test
    fun statusPrefersSecondErrorThenErrorThenResponse() {
        // Given all three, err2's REQUIRE_TERMS_AGREE beats err and r; an err2 value that isn't
        // recognised falls back, here to r's SUCCESS.
        val all = json.decodeFromString(GetDataNetworkResponse.serializer(), """{"r":"SUCCESS","err":"LOGIN_MISMATCH","err2":"REQUIRE_TERMS_AGREE"}""")
        assertEquals(ResponseStatus.REQUIRE_TERMS_AGREE, all.responseStatus)
        val unknownErr2 = json.decodeFromString(GetDataNetworkResponse.serializer(), """{"r":"SUCCESS","err2":"SOMETHING"}""")
        assertEquals(ResponseStatus.SUCCESS, unknownErr2.responseStatus)
    }

    @Test
    fun objectDataIsKeptAsItsJsonText() {
        // An object under "data" is kept as its compact JSON text, not as a parsed structure.
        val response = json.decodeFromString(GetDataNetworkResponse.serializer(), """{"data":{"a":1}}""")
        assertEquals("""{"a":1}""", response.data)
    }
}
