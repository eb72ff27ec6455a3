/*
 * Lazily splits a character iterator into tokens. Each maximal run of characters other than ~, ¬
 * and ÷ becomes a Value, and each of those operators becomes its shared Delimiter instance.
 * Characters are read only as the sequence is consumed.
 */
package app.token

internal class OperatorTokenizer {

    fun tokenize(chars: Iterator<Char>) = sequence {
        val buffer = StringBuilder()
        while (chars.hasNext()) {
            val c = chars.next()
            if (c.isOperator()) {
                // The pending run is flushed before the delimiter so tokens keep input order.
                // Adjacent operators, as in "a~¬b", give Value a, ~, ¬, Value b with no empty
                // Value between them.
                if (buffer.isNotEmpty()) {
                    yield(Token.Value(buffer.toString()))
                    buffer.clear()
                }

                when (c) {
                    TILDE -> yield(TILDE_DELIMITER)
                    NOT_SIGN -> yield(NOT_DELIMITER)
                    DIVISION_SIGN -> yield(DIVISION_DELIMITER)
                }
            } else {
                buffer.append(c)
            }
        }

        // Text after the last operator would otherwise be lost.
        if (buffer.isNotEmpty()) {
            yield(Token.Value(buffer.toString()))
        }
    }

    private fun Char.isOperator() = this == TILDE || this == NOT_SIGN || this == DIVISION_SIGN

    companion object {
        val TILDE_DELIMITER = Token.Delimiter("~")

        val NOT_SIGN = '¬'

        val NOT_DELIMITER = Token.Delimiter("¬")

        val TILDE = '~'

        val DIVISION_SIGN = '÷'

        val DIVISION_DELIMITER = Token.Delimiter("÷")
    }
}
