package app.token

/**
 * Tokenizes iterator - sequence of characters.
 */
fun Iterator<Char>.asTokenSequence(): Sequence<Token> = OperatorTokenizer().tokenize(this)
