package ui.fonts

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.resources3.IntegerIds

/**
 * Font families used outside the token set: headings take the bold body font.
 */
object AppFonts {
    val heading: FontFamily = FontFamily(Font(IntegerIds.integer_b, FontWeight.Bold))
}
