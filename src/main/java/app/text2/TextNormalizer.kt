/*
 * Applies Unicode NFD, splitting accented letters into a base letter plus combining marks.
 */
package app.text2

import java.text.Normalizer

object TextNormalizer {
    fun decompose(text: String): String {
        return Normalizer.normalize(text, Normalizer.Form.NFD)
    }
}
