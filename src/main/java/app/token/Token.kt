/*
 * Two token kinds, text runs and delimiters, both compared by their string.
 */
package app.token

sealed class Token {
    data class Value(val value: String) : Token()
    data class Delimiter(val delimiter: String) : Token()
}
