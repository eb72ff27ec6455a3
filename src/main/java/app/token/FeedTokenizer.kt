/*
 * Turns a lazy token stream into feed elements by remembering the last two tokens, so that a Value
 * followed by the division delimiter makes the next token that property's value. Pairs are grouped
 * into rows that tilde tokens open and close, or that a pair opens on demand, and start and end
 * feed anchors frame the whole output.
 */
package app.token

/**
 * Processes tokens into higher-level feed elements with structural information
 */
class FeedTokenizer {
    
    companion object FeedDefaults {
        private val startFeedAnchor = FeedElement.Anchor(AnchorType.START_FEED)
        private val endFeedAnchor = FeedElement.Anchor(AnchorType.END_FEED)
        private val startRowAnchor = FeedElement.Anchor(AnchorType.START_ROW)
        private val endRowAnchor = FeedElement.Anchor(AnchorType.END_ROW)
    }
    
    /**
     * Converts a sequence of tokens to feed elements
     */
    fun tokenize(from: Sequence<Token>): Sequence<FeedElement> = sequence<FeedElement> {
        yield(startFeedAnchor)
        
        var currentElementsInRow = false
        var currentProperty: Token? = null
        var previousToken: Token? = null
        
        from.forEach { token ->
            // Track key-value pairs
            if (previousToken == OperatorTokenizer.DIVISION_DELIMITER && currentProperty is Token.Value) {
                // A pair seen outside any row opens one implicitly, so every Value element sits
                // between row anchors.
                if (!currentElementsInRow) {
                    yield(startRowAnchor)
                    currentElementsInRow = true
                }
                
                // A non-Value token after the delimiter gives an empty value and is still handled
                // by the checks below, so the tokens key, delimiter, tilde emit key="" and then
                // close the row that the pair opened.
                yield(FeedElement.Value(
                    property = (currentProperty as Token.Value).value,
                    value = if (token is Token.Value) token.value else ""
                ))
                
                // Clearing both stops the value token from pairing again, and the assignments at
                // the end of the loop leave it only as previousToken.
                currentProperty = null
                previousToken = null
            }
            
            // Handle reset delimiter
            if (token == OperatorTokenizer.NOT_DELIMITER) {
                currentProperty = null
                previousToken = null
            }
            
            // Handle row toggle
            if (token == OperatorTokenizer.TILDE_DELIMITER) {
                if (currentElementsInRow) {
                    yield(endRowAnchor)
                    currentElementsInRow = false
                } else {
                    yield(startRowAnchor)
                    currentElementsInRow = true
                }
            }
            
            // Update tracking state
            currentProperty = previousToken
            previousToken = token
        }
        
        // Handle any remaining key-value pair (edge case)
        if (previousToken == OperatorTokenizer.DIVISION_DELIMITER && currentProperty is Token.Value) {
            if (!currentElementsInRow) {
                yield(startRowAnchor)
            }
            currentElementsInRow = true
            yield(FeedElement.Value(
                property = (currentProperty as Token.Value).value,
                value = ""
            ))
        }
        
        // Close the row if we're still in one
        if (currentElementsInRow) {
            yield(endRowAnchor)
        }
        
        // Because of constrainOnce, the returned sequence can be iterated only once, and a second
        // iteration throws IllegalStateException.
        yield(endFeedAnchor)
    }.constrainOnce()
}
