package app.fields

import app.resources3.IntegerIds
import util.holder.FontStyleResource

/**
 * The fonts the text style tokens are drawn in, one resource font per weight; they are the four
 * fonts of IntegerIds, in the order TypographyTokens uses them (regular, bold, extra bold, and the
 * numbers font).
 */
object FontSourceFactory {
    val regular: FontStyleResource get() = FontStyleResource(IntegerIds.integer_a)
    val bold: FontStyleResource get() = FontStyleResource(IntegerIds.integer_b)
    val extraBold: FontStyleResource get() = FontStyleResource(IntegerIds.integer_c)
    val numbers: FontStyleResource get() = FontStyleResource(IntegerIds.integer_d)
}
