package app.token

/**
 * Converts a sequence of tokens to feed elements
 */
fun Sequence<Token>.toTokens(): Sequence<FeedElement> {
    // Creates a new tokenizer each time; this works because its only state lives inside each
    // tokenize call.
    return FeedTokenizer().tokenize(this)
}
