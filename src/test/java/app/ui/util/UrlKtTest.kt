/*
 * Checks isValidPath on a plain file name, an empty string and a name with a slash; only the first
 * one counts as a path.
 */
package app.ui.util

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class UrlKtTest {

    @Test
    fun aPathIsOneNonEmptySegment() {
        assertTrue("logo.png".isValidPath)
        assertFalse("".isValidPath)
        assertFalse("a/b.png".isValidPath)
    }
}
