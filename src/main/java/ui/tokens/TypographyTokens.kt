package ui.tokens

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.resources3.IntegerIds

/**
 * The font families of the text styles. Every family is one resource font; only the id and the
 * weight differ (label has the same weight as title but its own id).
 *
 * The font ids are the four fonts of IntegerIds (the Java copy names them titleId, bodyId,
 * captionId and labelId, in the holder's order). This is the Kotlin build of TypographyTokens.java,
 * which calls Font through its mangled JVM name (Font-YpTlLL0) that Java can't name.
 */
object TypographyTokens {
    val titleStyle: FontFamily = FontFamily(Font(IntegerIds.integer_a, FontWeight.Normal))

    val bodyStyle: FontFamily = FontFamily(Font(IntegerIds.integer_b, FontWeight.Bold))

    val captionStyle: FontFamily = FontFamily(Font(IntegerIds.integer_c, FontWeight.ExtraBold))

    val labelStyle: FontFamily = FontFamily(Font(IntegerIds.integer_d, FontWeight.Normal))

    /** The regular and bold families under the names the settings rows read them by. */
    val regularFontFamily: FontFamily get() = titleStyle
    val boldFontFamily: FontFamily get() = bodyStyle
}
