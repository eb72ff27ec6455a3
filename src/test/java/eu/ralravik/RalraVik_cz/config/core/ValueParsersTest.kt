/*
 * Checks that the int-list parser and the string-list transformer split comma-separated text into
 * items in order.
 */
package eu.ralravik.RalraVik_cz.config.core

import org.junit.Assert.assertEquals
import org.junit.Test

class ValueParsersTest {
    @Test
    fun commaSeparatedValuesAreSplitIntoTheirItems() {
        assertEquals(listOf(1, 2, 3), ValueParsers.intListParser("1,2,3"))
        assertEquals(listOf("1", "2"), Parser.stringListTransformer()("1,2"))
    }
}
