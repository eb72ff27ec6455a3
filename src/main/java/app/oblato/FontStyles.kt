package app.oblato

import android.graphics.Typeface

/**
 * The typeface style of a participant's name in the draw rows: bold for the winner, normal
 * otherwise.
 */
fun Boolean.toFontStyle(): Int = if (this) Typeface.BOLD else Typeface.NORMAL

fun getTypefaceStyle(isWinner: Boolean): Int = isWinner.toFontStyle()
