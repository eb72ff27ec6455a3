package numberparsing

import util.IdParser

/**
 * The number this text holds; an empty or malformed text gives 0 instead of throwing.
 */
fun String.intSafe(): Int = IdParser.parseInt(this)
