/*
 * Visual transformation that turns every character into '*', except the last one when revealLast
 * is true.
 */
package app.password

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class PasswordMaskTransformation(
    private val revealLast: Boolean,
) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val builder = StringBuilder()
        val textFieldStr = text.text
        for (i in 0..<text.text.length) {
            // For "abc" with revealLast true the output is "**c"; with false it is "***"; empty
            // text gives empty output.
            val digit = if (revealLast && i == textFieldStr.length - 1) {
                textFieldStr[i]
            } else {
                '*'
            }
            builder.append(digit)
        }
        // Identity offset mapping holds because the output has exactly one character per input
        // character.
        return TransformedText(AnnotatedString(builder.toString()), OffsetMapping.Identity)
    }
}
