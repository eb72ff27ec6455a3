/*
 * Converts raw config strings into typed values, and exposes each parser as a function value so
 * that callers can pass it as a (String) -> T.
 */
package eu.ralravik.RalraVik_cz.config.core

/**
 * Value parsing utilities for string-to-type conversions.
 */
internal object ValueParsers {
    // Primitive parsing functions
    fun parseInt(v: String): Int = v.toInt()
    fun parseFloat(v: String): Float = v.toFloat()
    /**
     * Only the exact lowercase text "true" counts as true, so "True" and "1" both give false.
     */
    fun parseBooleanText(v: String): Boolean = v == "true"
    /**
     * Only the exact string "1" counts as true; "0", "true" and "" all give false.
     */
    fun parseBooleanDigit(v: String): Boolean = v == "1"
    /**
     * An entry that is not an integer becomes 0 instead of throwing; for example, "1,x,3" gives
     * [1, 0, 3], and an empty string gives [0].
     */
    fun parseIntList(v: String): List<Int> = v.split(',').map { it.toIntOrNull() ?: 0 }


    /**
     * The empty case is checked first because splitting "" would yield [""]; here "" gives an
     * empty list and "a,b" gives ["a", "b"].
     */
    fun splitList(v: String): List<String> = if (v.isEmpty()) emptyList() else v.split(',')
    val identityParser: (String) -> String = { v -> v }
    val splitParser: (String) -> List<String> = { v  -> splitList(v) }
    val intListParser: (String) -> List<Int> = { v -> parseIntList(v) }
    val booleanDigitParser: (String) -> Boolean = { v -> parseBooleanDigit(v) }
    val booleanTextParser: (String) -> Boolean = { v -> parseBooleanText(v) }
    val intParser: (String) -> Int = { v -> parseInt(v) }
    val floatParser: (String) -> Float = { v -> parseFloat(v) }
}
